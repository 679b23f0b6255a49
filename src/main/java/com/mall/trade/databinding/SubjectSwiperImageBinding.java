/*
 * Holds the single ConvenientBanner from the subject_swiper_image layout, whose root is a
 * LinearLayoutCompat. The inflate methods inflate that layout and pass the root to bind. bind
 * either wraps the banner or throws naming headBanner.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.mall.trade.R;

public final class SubjectSwiperImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConvenientBanner headBanner;

  /**
   * Private, so the banner field is always one that bind has found.
   */
  private SubjectSwiperImageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConvenientBanner headBanner) {
    this.rootView = rootView;
    this.headBanner = headBanner;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectSwiperImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectSwiperImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the layout root; the parent is used only for layout
    // params.
    View root = inflater.inflate(R.layout.subject_swiper_image, parent, false);
    // Needs a non-null parent whenever it is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectSwiperImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With one lookup, the only id that can reach the throw below is headBanner.
    missingId: {
      id = R.id.headBanner;
      ConvenientBanner headBanner = ViewBindings.findChildViewById(rootView, id);
      if (headBanner == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or the cast throws ClassCastException.
      return new SubjectSwiperImageBinding((LinearLayoutCompat) rootView, headBanner);
    }
    // Runs only when headBanner was not found among the root's children.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
