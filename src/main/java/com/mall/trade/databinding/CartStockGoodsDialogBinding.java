/*
 * Binds the cart_stock_goods_dialog layout to its ConstraintLayout root and six required child
 * views, including a ScrollView. The inflate overloads build the tree from that resource and give
 * its root to bind. bind resolves the children one by one and calls the private constructor only
 * when all six are present. The first absent child ends binding with a NullPointerException
 * carrying its resource name.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class CartStockGoodsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backCartButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout goodsLayout;

  @NonNull
  public final TextView ignoreButton;

  @NonNull
  public final ScrollView sv1;

  @NonNull
  public final TextView tv1;

  private CartStockGoodsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backCartButton, @NonNull ImageView closeButton,
      @NonNull LinearLayout goodsLayout, @NonNull TextView ignoreButton, @NonNull ScrollView sv1,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.backCartButton = backCartButton;
    this.closeButton = closeButton;
    this.goodsLayout = goodsLayout;
    this.ignoreButton = ignoreButton;
    this.sv1 = sv1;
    this.tv1 = tv1;
  }

  /**
   * Overrides with a ConstraintLayout return type so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartStockGoodsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartStockGoodsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout parameters here. Attachment happens separately
    // so that bind always receives the inflated root.
    View root = inflater.inflate(R.layout.cart_stock_goods_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartStockGoodsDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    // Each failed check breaks to the throw with id unchanged. If sv_1 is missing, four lookups
    // succeed, tv_1 is never searched and the message names sv_1.
    missingId: {
      id = R.id.back_cart_button;
      TextView backCartButton = ViewBindings.findChildViewById(rootView, id);
      if (backCartButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.goods_layout;
      LinearLayout goodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsLayout == null) {
        break missingId;
      }

      id = R.id.ignore_button;
      TextView ignoreButton = ViewBindings.findChildViewById(rootView, id);
      if (ignoreButton == null) {
        break missingId;
      }

      id = R.id.sv_1;
      ScrollView sv1 = ViewBindings.findChildViewById(rootView, id);
      if (sv1 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      return new CartStockGoodsDialogBinding((ConstraintLayout) rootView, backCartButton,
          closeButton, goodsLayout, ignoreButton, sv1, tv1);
    }
    // Resolves the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
