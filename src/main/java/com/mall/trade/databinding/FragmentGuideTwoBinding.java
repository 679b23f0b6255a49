/*
 * Binds the second guide page, a RelativeLayout holding guide_two_img, guide_two_text and line,
 * all ImageViews. Callers get it from inflate, which builds the tree from
 * R.layout.fragment_guide_two and hands the root to bind, or from bind on an existing view. bind
 * checks the three ids in order and throws a NullPointerException naming the first one that is
 * absent.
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

public final class FragmentGuideTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView guideTwoImg;

  @NonNull
  public final ImageView guideTwoText;

  @NonNull
  public final ImageView line;

  private FragmentGuideTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView guideTwoImg, @NonNull ImageView guideTwoText, @NonNull ImageView line) {
    this.rootView = rootView;
    this.guideTwoImg = guideTwoImg;
    this.guideTwoText = guideTwoText;
    this.line = line;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return value is the layout root; attachToParent set to true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_guide_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideTwoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.guide_two_img;
      ImageView guideTwoImg = ViewBindings.findChildViewById(rootView, id);
      if (guideTwoImg == null) {
        break missingId;
      }

      id = R.id.guide_two_text;
      ImageView guideTwoText = ViewBindings.findChildViewById(rootView, id);
      if (guideTwoText == null) {
        break missingId;
      }

      // line is checked last, so it is reported only when both guide images were found.
      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new FragmentGuideTwoBinding((RelativeLayout) rootView, guideTwoImg, guideTwoText,
          line);
    }
    // getResourceName converts the int id left by the break into a package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
