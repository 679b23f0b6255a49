/*
 * Binds the picture section of a service edit form: a title, a complaint image, and a
 * LinearLayoutCompat of images inside a HorizontalScrollView, all under a LinearLayoutCompat root.
 * inflate builds it unattached, adds it to parent on request, then calls bind. bind looks up the
 * four children by id in a fixed order and throws at the first one missing.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ViewServiceEditPicLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView complaintImageView;

  /**
   * Found by the imageLayout id; it is a separate lookup from scrollView, so the binding does not
   * depend on which of the two contains the other.
   */
  @NonNull
  public final LinearLayoutCompat imageLayout;

  /**
   * Typed as HorizontalScrollView; a view with the scroll_view id of another type would fail when
   * assigned.
   */
  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final AppCompatTextView titleView;

  private ViewServiceEditPicLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView complaintImageView, @NonNull LinearLayoutCompat imageLayout,
      @NonNull HorizontalScrollView scrollView, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.complaintImageView = complaintImageView;
    this.imageLayout = imageLayout;
    this.scrollView = scrollView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceEditPicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the root gets container layout params only when added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceEditPicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached with parent only supplying layout params; a true attachToParent calls
    // addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.view_service_edit_pic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceEditPicLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order of checks: complaintImageView, imageLayout, scroll_view, titleView; with several
      // absent, the earliest in this order is named.
      id = R.id.complaintImageView;
      AppCompatImageView complaintImageView = ViewBindings.findChildViewById(rootView, id);
      if (complaintImageView == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      LinearLayoutCompat imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      // The resource id is scroll_view while the field is scrollView; the message names the
      // resource id.
      id = R.id.scroll_view;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat, even after all
      // four children were found.
      return new ViewServiceEditPicLayoutBinding((LinearLayoutCompat) rootView, complaintImageView,
          imageLayout, scrollView, titleView);
    }
    // Gives the resource name of the last id tried, for example one ending in id/scroll_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
