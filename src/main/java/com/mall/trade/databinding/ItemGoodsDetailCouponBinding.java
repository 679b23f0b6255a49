/*
 * Binds the item_goods_detail_coupon layout to typed fields, so callers reach its seventeen child
 * views without looking them up themselves. Both inflate overloads end in bind. bind finds each
 * child by id in a fixed order and passes them all to the private constructor, the only place an
 * instance is built. If a child is absent, bind stops at the first one missing and throws with
 * that id's resource name. A binding with some fields unset is therefore never returned.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemGoodsDetailCouponBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot as a LinearLayout. Because bind casts to
   * LinearLayout, the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCouponName;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCouponEndOfCollar;

  @NonNull
  public final ImageView ivDottedLine;

  @NonNull
  public final LinearLayout llCouponMoney;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvCouponMoney;

  @NonNull
  public final TextView tvCouponMoneyUnit;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponNameRight;

  @NonNull
  public final TextView tvUseCondition;

  @NonNull
  public final TextView tvUseTime;

  @NonNull
  public final Guideline vH1;

  @NonNull
  public final View vTopMargin;

  /**
   * Private, so bind is the single source of instances. By the time it runs, bind has already
   * checked every argument for null.
   */
  private ItemGoodsDetailCouponBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCouponName, @NonNull ConstraintLayout clInfo,
      @NonNull ImageView ivBg, @NonNull ImageView ivCouponEndOfCollar,
      @NonNull ImageView ivDottedLine, @NonNull LinearLayout llCouponMoney,
      @NonNull LinearLayout llDesc, @NonNull LinearLayout llLeft, @NonNull TextView tvBtn,
      @NonNull TextView tvCouponMoney, @NonNull TextView tvCouponMoneyUnit,
      @NonNull TextView tvCouponName, @NonNull TextView tvCouponNameRight,
      @NonNull TextView tvUseCondition, @NonNull TextView tvUseTime, @NonNull Guideline vH1,
      @NonNull View vTopMargin) {
    this.rootView = rootView;
    this.clCouponName = clCouponName;
    this.clInfo = clInfo;
    this.ivBg = ivBg;
    this.ivCouponEndOfCollar = ivCouponEndOfCollar;
    this.ivDottedLine = ivDottedLine;
    this.llCouponMoney = llCouponMoney;
    this.llDesc = llDesc;
    this.llLeft = llLeft;
    this.tvBtn = tvBtn;
    this.tvCouponMoney = tvCouponMoney;
    this.tvCouponMoneyUnit = tvCouponMoneyUnit;
    this.tvCouponName = tvCouponName;
    this.tvCouponNameRight = tvCouponNameRight;
    this.tvUseCondition = tvUseCondition;
    this.tvUseTime = tvUseTime;
    this.vH1 = vH1;
    this.vTopMargin = vTopMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's own layout_ attributes get no parent to build params
   * from, and the view is left unattached for the caller to place.
   */
  @NonNull
  public static ItemGoodsDetailCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over only so the inflater can build layout params from it. Attaching is
    // left to the step below, so a true attachToParent needs a non-null parent to call addView on.
    View root = inflater.inflate(R.layout.item_goods_detail_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a child is missing, the root has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailCouponBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which ends in the exception below.
    int id;
    missingId: {
      // id is set before each lookup, so on a break it still holds the id that failed. For
      // example, if tv_btn is absent, the first eight lookups succeed, the ninth breaks, and the
      // message names tv_btn.
      id = R.id.cl_coupon_name;
      ConstraintLayout clCouponName = ViewBindings.findChildViewById(rootView, id);
      if (clCouponName == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_coupon_end_of_collar;
      ImageView ivCouponEndOfCollar = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponEndOfCollar == null) {
        break missingId;
      }

      id = R.id.iv_dotted_line;
      ImageView ivDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (ivDottedLine == null) {
        break missingId;
      }

      id = R.id.ll_coupon_money;
      LinearLayout llCouponMoney = ViewBindings.findChildViewById(rootView, id);
      if (llCouponMoney == null) {
        break missingId;
      }

      id = R.id.ll_desc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_coupon_money;
      TextView tvCouponMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponMoney == null) {
        break missingId;
      }

      id = R.id.tv_coupon_money_unit;
      TextView tvCouponMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name_right;
      TextView tvCouponNameRight = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNameRight == null) {
        break missingId;
      }

      id = R.id.tv_use_condition;
      TextView tvUseCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvUseCondition == null) {
        break missingId;
      }

      id = R.id.tv_use_time;
      TextView tvUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTime == null) {
        break missingId;
      }

      id = R.id.v_h1;
      // Guideline is looked up like any other child. It has to be present or bind throws, just as
      // for the visible views.
      Guideline vH1 = ViewBindings.findChildViewById(rootView, id);
      if (vH1 == null) {
        break missingId;
      }

      id = R.id.v_top_margin;
      View vTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (vTopMargin == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups have found a view. The cast throws
      // ClassCastException unless rootView is a LinearLayout.
      return new ItemGoodsDetailCouponBinding((LinearLayout) rootView, clCouponName, clInfo, ivBg,
          ivCouponEndOfCollar, ivDottedLine, llCouponMoney, llDesc, llLeft, tvBtn, tvCouponMoney,
          tvCouponMoneyUnit, tvCouponName, tvCouponNameRight, tvUseCondition, tvUseTime, vH1,
          vTopMargin);
    }
    // getResourceName turns the integer id into its package:type/name form, which makes the
    // message readable. This line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
