/*
 * Wraps the shopping cart discount detail dialog layout. It exposes the title bar, close icon,
 * goods amount and total discount texts, a bottom LinearLayout and ten FrameLayout sections. Both
 * inflate overloads end in bind, which resolves all fifteen child views under a ConstraintLayout
 * root in a fixed order. bind either builds the binding with every reference set or throws for the
 * first ID it cannot find. The binding holds nothing beyond these references, so it matches one
 * inflated tree.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class DialogShopCartDiscountDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout activityDiscountLayout;

  @NonNull
  public final FrameLayout activityFixedPriceLayout;

  @NonNull
  public final FrameLayout activityMoneyoffLayout;

  @NonNull
  public final LinearLayout bottomDiscountLayout;

  @NonNull
  public final FrameLayout couponDiscountLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout llTitle;

  @NonNull
  public final FrameLayout materialDiscountLayout;

  @NonNull
  public final FrameLayout mutexCouponLayout;

  @NonNull
  public final FrameLayout packageDiscountLayout;

  @NonNull
  public final FrameLayout purchaseDiscountLayout;

  @NonNull
  public final FrameLayout taCoinDiscountLayout;

  @NonNull
  public final TextView tvGoodsAmount;

  @NonNull
  public final TextView tvTotalDiscount;

  /**
   * Last of the lookups in bind, so it is reported only when every other view was found.
   */
  @NonNull
  public final FrameLayout vipDiscountLayout;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private DialogShopCartDiscountDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout activityDiscountLayout, @NonNull FrameLayout activityFixedPriceLayout,
      @NonNull FrameLayout activityMoneyoffLayout, @NonNull LinearLayout bottomDiscountLayout,
      @NonNull FrameLayout couponDiscountLayout, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout llTitle, @NonNull FrameLayout materialDiscountLayout,
      @NonNull FrameLayout mutexCouponLayout, @NonNull FrameLayout packageDiscountLayout,
      @NonNull FrameLayout purchaseDiscountLayout, @NonNull FrameLayout taCoinDiscountLayout,
      @NonNull TextView tvGoodsAmount, @NonNull TextView tvTotalDiscount,
      @NonNull FrameLayout vipDiscountLayout) {
    this.rootView = rootView;
    this.activityDiscountLayout = activityDiscountLayout;
    this.activityFixedPriceLayout = activityFixedPriceLayout;
    this.activityMoneyoffLayout = activityMoneyoffLayout;
    this.bottomDiscountLayout = bottomDiscountLayout;
    this.couponDiscountLayout = couponDiscountLayout;
    this.ivClose = ivClose;
    this.llTitle = llTitle;
    this.materialDiscountLayout = materialDiscountLayout;
    this.mutexCouponLayout = mutexCouponLayout;
    this.packageDiscountLayout = packageDiscountLayout;
    this.purchaseDiscountLayout = purchaseDiscountLayout;
    this.taCoinDiscountLayout = taCoinDiscountLayout;
    this.tvGoodsAmount = tvGoodsAmount;
    this.tvTotalDiscount = tvTotalDiscount;
    this.vipDiscountLayout = vipDiscountLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopCartDiscountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopCartDiscountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate hands back the layout's root, not the parent, which keeps the
    // cast in bind valid. A requested attach is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_shop_cart_discount_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopCartDiscountDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The fifteen lookups follow their IDs alphabetically, so when several views are missing the
    // first in that order is reported. With both coupon_discount_layout and vip_discount_layout
    // gone, the message names coupon_discount_layout.
    missingId: {
      id = R.id.activity_discount_layout;
      FrameLayout activityDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityDiscountLayout == null) {
        break missingId;
      }

      id = R.id.activity_fixed_price_layout;
      FrameLayout activityFixedPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityFixedPriceLayout == null) {
        break missingId;
      }

      id = R.id.activity_moneyoff_layout;
      FrameLayout activityMoneyoffLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityMoneyoffLayout == null) {
        break missingId;
      }

      // The one LinearLayout among these lookups. The type here must match the view in the layout,
      // or the assignment throws ClassCastException at runtime.
      id = R.id.bottom_discount_layout;
      LinearLayout bottomDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomDiscountLayout == null) {
        break missingId;
      }

      id = R.id.coupon_discount_layout;
      FrameLayout couponDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponDiscountLayout == null) {
        break missingId;
      }

      // iv_close and ll_title are also looked up by the select address dialog binding. Each
      // binding searches only under its own root, so the shared IDs do not clash.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_title;
      ConstraintLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.material_discount_layout;
      FrameLayout materialDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (materialDiscountLayout == null) {
        break missingId;
      }

      id = R.id.mutex_coupon_layout;
      FrameLayout mutexCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (mutexCouponLayout == null) {
        break missingId;
      }

      id = R.id.package_discount_layout;
      FrameLayout packageDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (packageDiscountLayout == null) {
        break missingId;
      }

      id = R.id.purchase_discount_layout;
      FrameLayout purchaseDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDiscountLayout == null) {
        break missingId;
      }

      id = R.id.ta_coin_discount_layout;
      FrameLayout taCoinDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (taCoinDiscountLayout == null) {
        break missingId;
      }

      id = R.id.tv_goods_amount;
      TextView tvGoodsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_discount;
      TextView tvTotalDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDiscount == null) {
        break missingId;
      }

      id = R.id.vip_discount_layout;
      FrameLayout vipDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipDiscountLayout == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Most arguments share the
      // FrameLayout type, so swapping two would still compile but bind the wrong sections.
      return new DialogShopCartDiscountDetailBinding((ConstraintLayout) rootView,
          activityDiscountLayout, activityFixedPriceLayout, activityMoneyoffLayout,
          bottomDiscountLayout, couponDiscountLayout, ivClose, llTitle, materialDiscountLayout,
          mutexCouponLayout, packageDiscountLayout, purchaseDiscountLayout, taCoinDiscountLayout,
          tvGoodsAmount, tvTotalDiscount, vipDiscountLayout);
    }
    // The message uses the full resource name of the last ID assigned, which is the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
