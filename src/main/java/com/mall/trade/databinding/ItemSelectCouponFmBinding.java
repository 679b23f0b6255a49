/*
 * Binds the item_select_coupon_fm layout to typed fields: inflate builds the view tree, bind looks
 * up twenty-five required descendants by id, and the private constructor stores them next to the
 * LinearLayout root. Both inflate overloads end in bind, so a layout that lacks any listed id
 * fails when the binding is created, with a NullPointerException naming that id, rather than later
 * when the field is first used. Each instance holds references into exactly one inflated tree;
 * re-inflating the layout needs a new binding.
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

public final class ItemSelectCouponFmBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout because bind casts the passed root to that type;
   * callers reach it through getRoot.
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
  public final ImageView ivDottedLine;

  @NonNull
  public final ImageView ivSeeDetail;

  @NonNull
  public final ImageView ivStateSelect;

  @NonNull
  public final LinearLayout llBottomDetail;

  @NonNull
  public final LinearLayout llCouponMoney;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llSeeDetail;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvCouponMoney;

  @NonNull
  public final TextView tvCouponMoneyUnit;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponNameRight;

  @NonNull
  public final TextView tvMostDiscount;

  @NonNull
  public final TextView tvSeeDetail;

  @NonNull
  public final TextView tvUseCondition;

  @NonNull
  public final TextView tvUseScope;

  @NonNull
  public final TextView tvUseTime;

  /**
   * Typed as plain View, so bind only checks that a view with this id exists, whatever its widget
   * class.
   */
  @NonNull
  public final View vCouponBottomMargin;

  /**
   * Looked up like the others, so a Guideline with this id must be present in the layout or bind
   * throws.
   */
  @NonNull
  public final Guideline vH1;

  @NonNull
  public final View vTopMargin;

  private ItemSelectCouponFmBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCouponName, @NonNull ConstraintLayout clInfo,
      @NonNull ImageView ivBg, @NonNull ImageView ivDottedLine, @NonNull ImageView ivSeeDetail,
      @NonNull ImageView ivStateSelect, @NonNull LinearLayout llBottomDetail,
      @NonNull LinearLayout llCouponMoney, @NonNull LinearLayout llDesc,
      @NonNull LinearLayout llLeft, @NonNull LinearLayout llSeeDetail, @NonNull TextView tvBtn,
      @NonNull TextView tvCountDown, @NonNull TextView tvCouponMoney,
      @NonNull TextView tvCouponMoneyUnit, @NonNull TextView tvCouponName,
      @NonNull TextView tvCouponNameRight, @NonNull TextView tvMostDiscount,
      @NonNull TextView tvSeeDetail, @NonNull TextView tvUseCondition, @NonNull TextView tvUseScope,
      @NonNull TextView tvUseTime, @NonNull View vCouponBottomMargin, @NonNull Guideline vH1,
      @NonNull View vTopMargin) {
    this.rootView = rootView;
    this.clCouponName = clCouponName;
    this.clInfo = clInfo;
    this.ivBg = ivBg;
    this.ivDottedLine = ivDottedLine;
    this.ivSeeDetail = ivSeeDetail;
    this.ivStateSelect = ivStateSelect;
    this.llBottomDetail = llBottomDetail;
    this.llCouponMoney = llCouponMoney;
    this.llDesc = llDesc;
    this.llLeft = llLeft;
    this.llSeeDetail = llSeeDetail;
    this.tvBtn = tvBtn;
    this.tvCountDown = tvCountDown;
    this.tvCouponMoney = tvCouponMoney;
    this.tvCouponMoneyUnit = tvCouponMoneyUnit;
    this.tvCouponName = tvCouponName;
    this.tvCouponNameRight = tvCouponNameRight;
    this.tvMostDiscount = tvMostDiscount;
    this.tvSeeDetail = tvSeeDetail;
    this.tvUseCondition = tvUseCondition;
    this.tvUseScope = tvUseScope;
    this.tvUseTime = tvUseTime;
    this.vCouponBottomMargin = vCouponBottomMargin;
    this.vH1 = vH1;
    this.vTopMargin = vTopMargin;
  }

  /**
   * Returns the same LinearLayout bind received, which is the view to hand to setContentView or to
   * return from an adapter's view creation.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ parameters from the XML are not resolved
   * against any container and the view is left detached.
   */
  @NonNull
  public static ItemSelectCouponFmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCouponFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately still lets the parent supply layout params
    // during inflation while keeping the inflater's return value the layout root itself, which
    // bind needs.
    View root = inflater.inflate(R.layout.item_select_coupon_fm, parent, false);
    // Callers that pass true must also pass a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view that was inflated elsewhere, as long as it is a LinearLayout whose
   * subtree holds all the ids below.
   */
  @NonNull
  public static ItemSelectCouponFmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still set to the id that failed;
    // only a full run of all lookups reaches the return inside it.
    missingId: {
      // Lookups run in this fixed order, so when several ids are missing the one reported is the
      // first in this sequence.
      id = R.id.cl_coupon_name;
      // ViewBindings.findChildViewById searches the views beneath rootView, so the root itself is
      // never matched against these ids.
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

      id = R.id.iv_dotted_line;
      ImageView ivDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (ivDottedLine == null) {
        break missingId;
      }

      id = R.id.iv_see_detail;
      ImageView ivSeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivSeeDetail == null) {
        break missingId;
      }

      id = R.id.iv_state_select;
      ImageView ivStateSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivStateSelect == null) {
        break missingId;
      }

      id = R.id.ll_bottom_detail;
      LinearLayout llBottomDetail = ViewBindings.findChildViewById(rootView, id);
      if (llBottomDetail == null) {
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

      id = R.id.ll_see_detail;
      LinearLayout llSeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (llSeeDetail == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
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

      id = R.id.tv_most_discount;
      TextView tvMostDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvMostDiscount == null) {
        break missingId;
      }

      id = R.id.tv_see_detail;
      TextView tvSeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeDetail == null) {
        break missingId;
      }

      id = R.id.tv_use_condition;
      TextView tvUseCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvUseCondition == null) {
        break missingId;
      }

      id = R.id.tv_use_scope;
      TextView tvUseScope = ViewBindings.findChildViewById(rootView, id);
      if (tvUseScope == null) {
        break missingId;
      }

      id = R.id.tv_use_time;
      TextView tvUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTime == null) {
        break missingId;
      }

      id = R.id.v_coupon_bottom_margin;
      View vCouponBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (vCouponBottomMargin == null) {
        break missingId;
      }

      id = R.id.v_h1;
      Guideline vH1 = ViewBindings.findChildViewById(rootView, id);
      if (vH1 == null) {
        break missingId;
      }

      id = R.id.v_top_margin;
      View vTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (vTopMargin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new ItemSelectCouponFmBinding((LinearLayout) rootView, clCouponName, clInfo, ivBg,
          ivDottedLine, ivSeeDetail, ivStateSelect, llBottomDetail, llCouponMoney, llDesc, llLeft,
          llSeeDetail, tvBtn, tvCountDown, tvCouponMoney, tvCouponMoneyUnit, tvCouponName,
          tvCouponNameRight, tvMostDiscount, tvSeeDetail, tvUseCondition, tvUseScope, tvUseTime,
          vCouponBottomMargin, vH1, vTopMargin);
    }
    // getResourceName turns the numeric id into package:type/entry form; for example, a missing
    // tv_btn yields a message ending in :id/tv_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
