/*
 * Binds the ac_member_target_detail layout, a ConstraintLayout with sixteen required children: a
 * LinearLayout, an ImageView, two plain Views and twelve TextViews. The inflate overloads inflate
 * the layout and hand the root to bind, which looks up every child by id in a fixed order and
 * throws on the first one missing. Only when all sixteen are found does it call the private
 * constructor. Callers read the final public fields directly, and the root stays private behind
 * getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class AcMemberTargetDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which meets the ViewBinding contract with the narrower
   * ConstraintLayout return type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout coinLogLayout;

  @NonNull
  public final ImageView headView;

  /**
   * line1 and line2 are typed as plain View, so any view class under those ids is accepted without
   * a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCoinNum;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayCount;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final TextView tvRealAmount;

  @NonNull
  public final TextView tvRebateCoinTitle;

  @NonNull
  public final TextView tvRebateRatio;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvRefundCount;

  @NonNull
  public final TextView tvRefundTitle;

  /**
   * Only bind calls this, after every argument has been found. Parameter order must match the
   * argument order in bind's return statement; many arguments are TextViews, so a swap would still
   * compile but bind views to the wrong fields.
   */
  private AcMemberTargetDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout coinLogLayout, @NonNull ImageView headView, @NonNull View line1,
      @NonNull View line2, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvCoinNum, @NonNull TextView tvPayAmount, @NonNull TextView tvPayCount,
      @NonNull TextView tvPayTitle, @NonNull TextView tvRealAmount,
      @NonNull TextView tvRebateCoinTitle, @NonNull TextView tvRebateRatio,
      @NonNull TextView tvRefundAmount, @NonNull TextView tvRefundCount,
      @NonNull TextView tvRefundTitle) {
    this.rootView = rootView;
    this.coinLogLayout = coinLogLayout;
    this.headView = headView;
    this.line1 = line1;
    this.line2 = line2;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCoinNum = tvCoinNum;
    this.tvPayAmount = tvPayAmount;
    this.tvPayCount = tvPayCount;
    this.tvPayTitle = tvPayTitle;
    this.tvRealAmount = tvRealAmount;
    this.tvRebateCoinTitle = tvRebateCoinTitle;
    this.tvRebateRatio = tvRebateRatio;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundCount = tvRefundCount;
    this.tvRefundTitle = tvRefundTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMemberTargetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach; the returned root is detached and has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMemberTargetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built from it. attachToRoot is
    // false and addView below does the attaching, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ac_member_target_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMemberTargetDetailBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Checks run in declaration order and the first absent id ends the search, so a layout
      // missing both coin_log_layout and tv_refund_title reports only coin_log_layout. The search
      // covers the root's descendants only.
      id = R.id.coin_log_layout;
      LinearLayout coinLogLayout = ViewBindings.findChildViewById(rootView, id);
      if (coinLogLayout == null) {
        break missingId;
      }

      id = R.id.head_view;
      ImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.line_1;
      // Only presence is checked for line_1 and line_2, because any View subclass fits the View
      // type.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_coin_num;
      TextView tvCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay_count;
      TextView tvPayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCount == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      TextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTitle == null) {
        break missingId;
      }

      id = R.id.tv_real_amount;
      TextView tvRealAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRealAmount == null) {
        break missingId;
      }

      id = R.id.tv_rebate_coin_title;
      TextView tvRebateCoinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateCoinTitle == null) {
        break missingId;
      }

      id = R.id.tv_rebate_ratio;
      TextView tvRebateRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateRatio == null) {
        break missingId;
      }

      id = R.id.tv_refund_amount;
      TextView tvRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = R.id.tv_refund_count;
      TextView tvRefundCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundCount == null) {
        break missingId;
      }

      id = R.id.tv_refund_title;
      TextView tvRefundTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new AcMemberTargetDetailBinding((ConstraintLayout) rootView, coinLogLayout, headView,
          line1, line2, tv1, tv2, tvCoinNum, tvPayAmount, tvPayCount, tvPayTitle, tvRealAmount,
          tvRebateCoinTitle, tvRebateRatio, tvRefundAmount, tvRefundCount, tvRefundTitle);
    }
    // id still holds the id that failed, and getResourceName turns it into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
