/*
 * Binds the item_shop_good_attr layout, exposing its FlexboxLayout and title TextView as final
 * fields. inflate builds the view tree and passes the root to bind. bind finds attr_flex_box first
 * and tv_attr_title second, and throws naming whichever is absent first.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.mall.trade.R;

public final class ItemShopGoodAttrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout attrFlexBox;

  @NonNull
  public final TextView tvAttrTitle;

  private ItemShopGoodAttrBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout attrFlexBox, @NonNull TextView tvAttrTitle) {
    this.rootView = rootView;
    this.attrFlexBox = attrFlexBox;
    this.tvAttrTitle = tvAttrTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopGoodAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopGoodAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the call returns the layout root rather than the parent; the parent
    // only shapes layout params until addView below.
    View root = inflater.inflate(R.layout.item_shop_good_attr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopGoodAttrBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If attr_flex_box is missing, the block exits with id still at that value and tv_attr_title
    // is never searched.
    missingId: {
      id = R.id.attr_flex_box;
      FlexboxLayout attrFlexBox = ViewBindings.findChildViewById(rootView, id);
      if (attrFlexBox == null) {
        break missingId;
      }

      id = R.id.tv_attr_title;
      TextView tvAttrTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAttrTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type throws ClassCastException.
      return new ItemShopGoodAttrBinding((ConstraintLayout) rootView, attrFlexBox, tvAttrTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
