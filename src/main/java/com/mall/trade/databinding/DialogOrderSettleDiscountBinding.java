/*
 * Binds the dialog_order_settle_discount layout to typed references. inflate builds the view tree
 * and hands its root to bind, which looks up seventeen child views by ID. bind either returns an
 * instance holding all of them or throws when one is absent. Every reference is resolved once, up
 * front, so callers read the public final fields instead of searching the tree again. The root
 * must be a ConstraintLayout, because bind casts it to that type and getRoot returns it as one.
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

public final class DialogOrderSettleDiscountBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and handed out only through getRoot to satisfy the
   * ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view below is found by bind before construction, so none of them is null once an
   * instance exists.
   */
  @NonNull
  public final FrameLayout activityDiscountLayout;

  @NonNull
  public final FrameLayout activityFixedPriceLayout;

  @NonNull
  public final FrameLayout activityMoneyoffLayout;

  /**
   * bottomDiscountLayout is a LinearLayout and llTitle a ConstraintLayout, unlike the FrameLayout
   * containers. bind assigns each lookup to these exact types, so a view of another class under
   * the same ID fails with ClassCastException at that assignment.
   */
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
  public final FrameLayout taCoinLayout;

  @NonNull
  public final FrameLayout tapinCoinLayout;

  @NonNull
  public final FrameLayout tapinCouponLayout;

  @NonNull
  public final TextView tvGoodsAmount;

  @NonNull
  public final TextView tvTotalDiscount;

  @NonNull
  public final FrameLayout vipDiscountLayout;

  /**
   * Takes the already-resolved views in field order. It is private, so an instance can exist only
   * after bind has checked every view.
   */
  private DialogOrderSettleDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout activityDiscountLayout, @NonNull FrameLayout activityFixedPriceLayout,
      @NonNull FrameLayout activityMoneyoffLayout, @NonNull LinearLayout bottomDiscountLayout,
      @NonNull FrameLayout couponDiscountLayout, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout llTitle, @NonNull FrameLayout materialDiscountLayout,
      @NonNull FrameLayout mutexCouponLayout, @NonNull FrameLayout packageDiscountLayout,
      @NonNull FrameLayout purchaseDiscountLayout, @NonNull FrameLayout taCoinLayout,
      @NonNull FrameLayout tapinCoinLayout, @NonNull FrameLayout tapinCouponLayout,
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
    this.taCoinLayout = taCoinLayout;
    this.tapinCoinLayout = tapinCoinLayout;
    this.tapinCouponLayout = tapinCouponLayout;
    this.tvGoodsAmount = tvGoodsAmount;
    this.tvTotalDiscount = tvTotalDiscount;
    this.vipDiscountLayout = vipDiscountLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static DialogOrderSettleDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attachment, so the root gets no layout params from a parent and
    // its sizing depends on whatever later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderSettleDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to the
    // parent while keeping the root detached. Attaching separately means bind always receives the
    // layout's own root rather than the parent, which inflate would return if it attached.
    View root = inflater.inflate(R.layout.dialog_order_settle_discount, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly. With a null
    // parent this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderSettleDiscountBinding bind(@NonNull View rootView) {
    // Holds the resource ID of the lookup in progress, so after a break it still names the view
    // that was not found.
    int id;
    // Each step stores its ID, searches under rootView and leaves the labeled block on the first
    // null result, so the order here decides which ID is reported. For example, if both iv_close
    // and ll_title are absent, the message names only iv_close, because it is checked first.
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

      id = R.id.ta_coin_layout;
      FrameLayout taCoinLayout = ViewBindings.findChildViewById(rootView, id);
      if (taCoinLayout == null) {
        break missingId;
      }

      id = R.id.tapin_coin_layout;
      FrameLayout tapinCoinLayout = ViewBindings.findChildViewById(rootView, id);
      if (tapinCoinLayout == null) {
        break missingId;
      }

      id = R.id.tapin_coupon_layout;
      FrameLayout tapinCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (tapinCouponLayout == null) {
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

      // Reached only when all seventeen lookups succeeded. The cast throws ClassCastException if
      // the bound root is not a ConstraintLayout.
      return new DialogOrderSettleDiscountBinding((ConstraintLayout) rootView,
          activityDiscountLayout, activityFixedPriceLayout, activityMoneyoffLayout,
          bottomDiscountLayout, couponDiscountLayout, ivClose, llTitle, materialDiscountLayout,
          mutexCouponLayout, packageDiscountLayout, purchaseDiscountLayout, taCoinLayout,
          tapinCoinLayout, tapinCouponLayout, tvGoodsAmount, tvTotalDiscount, vipDiscountLayout);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. It
    // throws Resources.NotFoundException instead if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
