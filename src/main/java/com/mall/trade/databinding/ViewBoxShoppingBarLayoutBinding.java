/*
 * Binds the view_box_shopping_bar_layout tree under a RoundFrameLayout root. It exposes a
 * clickable add-to-cart container and three text views for discount, packing and unit price.
 * inflate creates the tree, optionally attaches it to a parent, and delegates to bind. bind looks
 * up the four children in declaration order and returns a binding only if all of them are present.
 * The first one missing aborts with an exception that names its resource ID.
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

import com.mall.trade.R;
import com.mall.trade.widget.roundlayout.RoundFrameLayout;

public final class ViewBoxShoppingBarLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. The public fields cover only the children found by
   * ID.
   */
  @NonNull
  private final RoundFrameLayout rootView;

  @NonNull
  public final LinearLayout addShopCarBtn;

  @NonNull
  public final TextView boxShoppingDiscountText;

  @NonNull
  public final TextView boxShoppingPacking;

  @NonNull
  public final TextView boxShoppingUnitPrice;

  private ViewBoxShoppingBarLayoutBinding(@NonNull RoundFrameLayout rootView,
      @NonNull LinearLayout addShopCarBtn, @NonNull TextView boxShoppingDiscountText,
      @NonNull TextView boxShoppingPacking, @NonNull TextView boxShoppingUnitPrice) {
    this.rootView = rootView;
    this.addShopCarBtn = addShopCarBtn;
    this.boxShoppingDiscountText = boxShoppingDiscountText;
    this.boxShoppingPacking = boxShoppingPacking;
    this.boxShoppingUnitPrice = boxShoppingUnitPrice;
  }

  @Override
  @NonNull
  public RoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBoxShoppingBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBoxShoppingBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is a separate step, so attachToParent with
    // a null parent is not allowed.
    View root = inflater.inflate(R.layout.view_box_shopping_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBoxShoppingBarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in a fixed order and each records its ID first. If, for example, the
    // packing and unit price views are both absent, id still equals box_shopping_packing when the
    // block exits, so only that one is reported.
    missingId: {
      id = R.id.add_shop_car_btn;
      LinearLayout addShopCarBtn = ViewBindings.findChildViewById(rootView, id);
      if (addShopCarBtn == null) {
        break missingId;
      }

      id = R.id.box_shopping_discount_text;
      TextView boxShoppingDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (boxShoppingDiscountText == null) {
        break missingId;
      }

      id = R.id.box_shopping_packing;
      TextView boxShoppingPacking = ViewBindings.findChildViewById(rootView, id);
      if (boxShoppingPacking == null) {
        break missingId;
      }

      id = R.id.box_shopping_unit_price;
      TextView boxShoppingUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (boxShoppingUnitPrice == null) {
        break missingId;
      }

      // The root is cast to RoundFrameLayout only after all children are found, so a different
      // root type surfaces as ClassCastException here.
      return new ViewBoxShoppingBarLayoutBinding((RoundFrameLayout) rootView, addShopCarBtn,
          boxShoppingDiscountText, boxShoppingPacking, boxShoppingUnitPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
