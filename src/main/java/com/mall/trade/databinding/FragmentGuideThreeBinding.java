/*
 * Binds the third guide page: a RelativeLayout root with four ImageViews. inflate builds the tree
 * from R.layout.fragment_guide_three, attaches it to parent only on request, and passes the root
 * to bind. bind resolves guide_three_img, guide_three_text, line and start_app in that order. It
 * returns a binding only if all four are present, and otherwise throws with the name of the first
 * missing id.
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

public final class FragmentGuideThreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView guideThreeImg;

  @NonNull
  public final ImageView guideThreeText;

  @NonNull
  public final ImageView line;

  @NonNull
  public final ImageView startApp;

  private FragmentGuideThreeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView guideThreeImg, @NonNull ImageView guideThreeText,
      @NonNull ImageView line, @NonNull ImageView startApp) {
    this.rootView = rootView;
    this.guideThreeImg = guideThreeImg;
    this.guideThreeText = guideThreeText;
    this.line = line;
    this.startApp = startApp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the layout root for bind; when attachToParent is
    // true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_guide_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideThreeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in `id`.
    int id;
    // Each assignment to id comes before its lookup, so after a break id holds exactly the id that
    // was not found. For example, with line and start_app both missing, the message names line.
    missingId: {
      id = R.id.guide_three_img;
      ImageView guideThreeImg = ViewBindings.findChildViewById(rootView, id);
      if (guideThreeImg == null) {
        break missingId;
      }

      id = R.id.guide_three_text;
      ImageView guideThreeText = ViewBindings.findChildViewById(rootView, id);
      if (guideThreeText == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.start_app;
      ImageView startApp = ViewBindings.findChildViewById(rootView, id);
      if (startApp == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so a layout with a different root type fails here with
      // ClassCastException.
      return new FragmentGuideThreeBinding((RelativeLayout) rootView, guideThreeImg,
          guideThreeText, line, startApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
