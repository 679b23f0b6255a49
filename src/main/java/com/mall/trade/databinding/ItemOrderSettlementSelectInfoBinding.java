/*
 * Holds typed references to the views of the item_order_settlement_select_info layout, so callers
 * can reach them without repeating id lookups. Either inflate overload builds the layout from the
 * resource and passes the new root to bind. bind can also wrap a view tree that was inflated
 * elsewhere. bind looks up twenty-two required ids in a fixed order and builds an instance only
 * when every one is found; the first missing id ends the search with an exception that names it.
 * Each field is assigned once in the private constructor and cannot change afterwards.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemOrderSettlementSelectInfoBinding implements ViewBinding {
  /**
   * Top of the layout, kept private and exposed only through getRoot. It is the view that bind
   * searched and then cast to LinearLayout, so the layout's top-level element has to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBrandCoupon;

  @NonNull
  public final ConstraintLayout clMutexCoupon;

  @NonNull
  public final ConstraintLayout clTaCoin;

  @NonNull
  public final ConstraintLayout clTapinCoupon;

  /**
   * The only EditText in this binding; this class neither reads nor sets its text.
   */
  @NonNull
  public final EditText etLeaveWord;

  @NonNull
  public final ImageView ivArrow0;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivRightArrow1;

  @NonNull
  public final ImageView ivRightArrow2;

  @NonNull
  public final ImageView ivSecrecyCheck;

  @NonNull
  public final TextView tvBrandCouponContent;

  @NonNull
  public final TextView tvBrandCouponTotal;

  @NonNull
  public final TextView tvCoinContent;

  @NonNull
  public final TextView tvCoinSection;

  @NonNull
  public final TextView tvCouponSection;

  @NonNull
  public final TextView tvMutexCouponContent;

  @NonNull
  public final TextView tvSecrecy;

  @NonNull
  public final TextView tvTapinCouponContent;

  @NonNull
  public final TextView tvVipCardInfo;

  @NonNull
  public final TextView tvVipCardTip;

  @NonNull
  public final ConstraintLayout vipCardButton;

  /**
   * Private, so an instance can only come from bind, directly or through inflate, and bind calls
   * this only after every lookup has returned a non-null view.
   */
  private ItemOrderSettlementSelectInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBrandCoupon, @NonNull ConstraintLayout clMutexCoupon,
      @NonNull ConstraintLayout clTaCoin, @NonNull ConstraintLayout clTapinCoupon,
      @NonNull EditText etLeaveWord, @NonNull ImageView ivArrow0, @NonNull ImageView ivArrow1,
      @NonNull ImageView ivRightArrow, @NonNull ImageView ivRightArrow1,
      @NonNull ImageView ivRightArrow2, @NonNull ImageView ivSecrecyCheck,
      @NonNull TextView tvBrandCouponContent, @NonNull TextView tvBrandCouponTotal,
      @NonNull TextView tvCoinContent, @NonNull TextView tvCoinSection,
      @NonNull TextView tvCouponSection, @NonNull TextView tvMutexCouponContent,
      @NonNull TextView tvSecrecy, @NonNull TextView tvTapinCouponContent,
      @NonNull TextView tvVipCardInfo, @NonNull TextView tvVipCardTip,
      @NonNull ConstraintLayout vipCardButton) {
    this.rootView = rootView;
    this.clBrandCoupon = clBrandCoupon;
    this.clMutexCoupon = clMutexCoupon;
    this.clTaCoin = clTaCoin;
    this.clTapinCoupon = clTapinCoupon;
    this.etLeaveWord = etLeaveWord;
    this.ivArrow0 = ivArrow0;
    this.ivArrow1 = ivArrow1;
    this.ivRightArrow = ivRightArrow;
    this.ivRightArrow1 = ivRightArrow1;
    this.ivRightArrow2 = ivRightArrow2;
    this.ivSecrecyCheck = ivSecrecyCheck;
    this.tvBrandCouponContent = tvBrandCouponContent;
    this.tvBrandCouponTotal = tvBrandCouponTotal;
    this.tvCoinContent = tvCoinContent;
    this.tvCoinSection = tvCoinSection;
    this.tvCouponSection = tvCouponSection;
    this.tvMutexCouponContent = tvMutexCouponContent;
    this.tvSecrecy = tvSecrecy;
    this.tvTapinCouponContent = tvTapinCouponContent;
    this.tvVipCardInfo = tvVipCardInfo;
    this.tvVipCardTip = tvVipCardTip;
    this.vipCardButton = vipCardButton;
  }

  /**
   * Returns the same root instance on every call. After inflate this is the newly inflated
   * LinearLayout; after bind it is the view that was passed in.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout params from a
   * container and the caller has to add getRoot() to a parent itself.
   */
  @NonNull
  public static ItemOrderSettlementSelectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static ItemOrderSettlementSelectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards still lets the inflater build the root's layout
    // params from parent. It also keeps the inflated layout root as the value handed to bind.
    // Inflating with attachToRoot true would return the parent instead of that root.
    View root = inflater.inflate(R.layout.item_order_settlement_select_info, parent, false);
    if (attachToParent) {
      // Appends root as the last child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the top of this layout: the lookups search beneath it, and the final cast
   * expects a LinearLayout. On failure it throws NullPointerException naming the first id in the
   * order below that has no matching view.
   */
  @NonNull
  public static ItemOrderSettlementSelectInfoBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor call and
    // falls through to the exception. Reaching the return means all twenty-two views were found.
    missingId: {
      id = R.id.cl_brand_coupon;
      // findChildViewById returns a generic type, so a view found under this id but of a different
      // class fails here with ClassCastException instead of being reported as missing.
      ConstraintLayout clBrandCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clBrandCoupon == null) {
        break missingId;
      }

      id = R.id.cl_mutex_coupon;
      ConstraintLayout clMutexCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clMutexCoupon == null) {
        break missingId;
      }

      id = R.id.cl_ta_coin;
      ConstraintLayout clTaCoin = ViewBindings.findChildViewById(rootView, id);
      if (clTaCoin == null) {
        break missingId;
      }

      id = R.id.cl_tapin_coupon;
      ConstraintLayout clTapinCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clTapinCoupon == null) {
        break missingId;
      }

      id = R.id.et_leave_word;
      EditText etLeaveWord = ViewBindings.findChildViewById(rootView, id);
      if (etLeaveWord == null) {
        break missingId;
      }

      id = R.id.iv_arrow_0;
      ImageView ivArrow0 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow0 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_1;
      ImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow_1;
      ImageView ivRightArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow_2;
      ImageView ivRightArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow2 == null) {
        break missingId;
      }

      // Lookups run strictly in this order. If both iv_secrecy_check and tv_secrecy were absent,
      // the message would name iv_secrecy_check, because this check comes first and the search
      // stops there.
      id = R.id.iv_secrecy_check;
      ImageView ivSecrecyCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivSecrecyCheck == null) {
        break missingId;
      }

      id = R.id.tv_brand_coupon_content;
      TextView tvBrandCouponContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandCouponContent == null) {
        break missingId;
      }

      id = R.id.tv_brand_coupon_total;
      TextView tvBrandCouponTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandCouponTotal == null) {
        break missingId;
      }

      id = R.id.tv_coin_content;
      TextView tvCoinContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinContent == null) {
        break missingId;
      }

      id = R.id.tv_coin_section;
      TextView tvCoinSection = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinSection == null) {
        break missingId;
      }

      id = R.id.tv_coupon_section;
      TextView tvCouponSection = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponSection == null) {
        break missingId;
      }

      id = R.id.tv_mutex_coupon_content;
      TextView tvMutexCouponContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMutexCouponContent == null) {
        break missingId;
      }

      id = R.id.tv_secrecy;
      TextView tvSecrecy = ViewBindings.findChildViewById(rootView, id);
      if (tvSecrecy == null) {
        break missingId;
      }

      id = R.id.tv_tapin_coupon_content;
      TextView tvTapinCouponContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTapinCouponContent == null) {
        break missingId;
      }

      id = R.id.tv_vip_card_info;
      TextView tvVipCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVipCardInfo == null) {
        break missingId;
      }

      id = R.id.tv_vip_card_tip;
      TextView tvVipCardTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVipCardTip == null) {
        break missingId;
      }

      id = R.id.vip_card_button;
      ConstraintLayout vipCardButton = ViewBindings.findChildViewById(rootView, id);
      if (vipCardButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, and only after all child
      // lookups have already succeeded.
      return new ItemOrderSettlementSelectInfoBinding((LinearLayout) rootView, clBrandCoupon,
          clMutexCoupon, clTaCoin, clTapinCoupon, etLeaveWord, ivArrow0, ivArrow1, ivRightArrow,
          ivRightArrow1, ivRightArrow2, ivSecrecyCheck, tvBrandCouponContent, tvBrandCouponTotal,
          tvCoinContent, tvCoinSection, tvCouponSection, tvMutexCouponContent, tvSecrecy,
          tvTapinCouponContent, tvVipCardInfo, tvVipCardTip, vipCardButton);
    }
    // id still holds the value from the lookup that failed; getResourceName turns it into the full
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning null, so a caller never receives a binding with
    // an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
