/*
 * Wraps the view tree of the shop goods packing-attribute layout, exposing a flexbox container, a
 * discount text and its enclosing layout, and a title text. Either inflate overload inflates the
 * layout resource and passes the result to bind. bind resolves the four children in a fixed order
 * and throws on the first one it cannot find, so each public field of a returned binding is
 * non-null.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.mall.trade.R;

public final class ViewShopGoodPackingAttrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout attrPackingFlexBox;

  @NonNull
  public final TextView packingDiscount;

  @NonNull
  public final LinearLayout packingDiscountLayout;

  @NonNull
  public final TextView tvPackingAttrTitle;

  /**
   * Private; instances come only from bind, after every child has been found.
   */
  private ViewShopGoodPackingAttrBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout attrPackingFlexBox, @NonNull TextView packingDiscount,
      @NonNull LinearLayout packingDiscountLayout, @NonNull TextView tvPackingAttrTitle) {
    this.rootView = rootView;
    this.attrPackingFlexBox = attrPackingFlexBox;
    this.packingDiscount = packingDiscount;
    this.packingDiscountLayout = packingDiscountLayout;
    this.tvPackingAttrTitle = tvPackingAttrTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShopGoodPackingAttrBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: nothing to attach to, so the root stays detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShopGoodPackingAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for layout params here; the attach is done by addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_shop_good_packing_attr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShopGoodPackingAttrBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Lookups run in declaration order, so if both attr_packing_flex_box and tv_packing_attr_title
    // are absent the error names attr_packing_flex_box.
    missingId: {
      id = R.id.attr_packing_flex_box;
      FlexboxLayout attrPackingFlexBox = ViewBindings.findChildViewById(rootView, id);
      if (attrPackingFlexBox == null) {
        break missingId;
      }

      id = R.id.packing_discount;
      TextView packingDiscount = ViewBindings.findChildViewById(rootView, id);
      if (packingDiscount == null) {
        break missingId;
      }

      id = R.id.packing_discount_layout;
      // packingDiscountLayout is looked up separately from packingDiscount, so either view can be
      // missing on its own and each is reported by its own ID.
      LinearLayout packingDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (packingDiscountLayout == null) {
        break missingId;
      }

      id = R.id.tv_packing_attr_title;
      TextView tvPackingAttrTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPackingAttrTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, after all
      // four children were found.
      return new ViewShopGoodPackingAttrBinding((LinearLayout) rootView, attrPackingFlexBox,
          packingDiscount, packingDiscountLayout, tvPackingAttrTitle);
    }
    // Turns the numeric ID left in id into its resource name so the exception shows which child is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
