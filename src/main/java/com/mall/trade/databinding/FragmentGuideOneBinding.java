/*
 * Binds the first guide page, a RelativeLayout with three ImageViews: guide_one_img,
 * guide_one_text and line. inflate creates the view tree from R.layout.fragment_guide_one, adds it
 * to parent only on request, and delegates to bind. bind resolves the three ids in that order and
 * throws on the first that is absent. The fields are final and public, so callers read the views
 * straight off the instance.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class FragmentGuideOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView guideOneImg;

  @NonNull
  public final ImageView guideOneText;

  @NonNull
  public final ImageView line;

  private FragmentGuideOneBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView guideOneImg, @NonNull ImageView guideOneText, @NonNull ImageView line) {
    this.rootView = rootView;
    this.guideOneImg = guideOneImg;
    this.guideOneText = guideOneText;
    this.line = line;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself; attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_guide_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, because the successful path casts it; the three views are
   * searched among its descendants.
   */
  @NonNull
  public static FragmentGuideOneBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.guide_one_img;
      ImageView guideOneImg = ViewBindings.findChildViewById(rootView, id);
      if (guideOneImg == null) {
        break missingId;
      }

      id = R.id.guide_one_text;
      ImageView guideOneText = ViewBindings.findChildViewById(rootView, id);
      if (guideOneText == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new FragmentGuideOneBinding((RelativeLayout) rootView, guideOneImg, guideOneText,
          line);
    }
    // Runs only after a break, turning the integer left in id into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
