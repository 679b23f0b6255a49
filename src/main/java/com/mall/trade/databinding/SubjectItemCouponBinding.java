/*
 * Binds the subject_item_coupon layout: a LinearLayout root, also kept as itemLayout, holding a
 * ConstraintLayout and seven TextViews found by id. The inflate overloads inflate without
 * attaching, add the root to a parent only on request, and then call bind. bind looks up each
 * child in a fixed order and throws on the first one missing. Callers thus always hold every field
 * set, or get no binding.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class SubjectItemCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bgView;

  /**
   * itemLayout and the root are the same object, because the layout gives its root the item_layout
   * id.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView receiveButton;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvCouponDesc;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDiscountUnit;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvTitle;

  private SubjectItemCouponBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bgView, @NonNull LinearLayout itemLayout,
      @NonNull TextView receiveButton, @NonNull TextView tvCouponAmount,
      @NonNull TextView tvCouponDesc, @NonNull TextView tvDate, @NonNull TextView tvDiscountUnit,
      @NonNull TextView tvMoneyUnit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.itemLayout = itemLayout;
    this.receiveButton = receiveButton;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponDesc = tvCouponDesc;
    this.tvDate = tvDate;
    this.tvDiscountUnit = tvDiscountUnit;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root gets no parent layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.subject_item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectItemCouponBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bg_view;
      // Runs first, so when bg_view and later ids are all absent the message names bg_view.
      ConstraintLayout bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      // No lookup and no id update here: the root itself is the item layout, so this step cannot
      // fail and the id still holds bg_view.
      LinearLayout itemLayout = (LinearLayout) rootView;

      // From here on each lookup sets id first; if only tv_date is absent, receive_button,
      // tv_coupon_amount and tv_coupon_desc pass and the message names tv_date.
      id = R.id.receive_button;
      // A receive_button that is not a TextView throws a ClassCastException here instead of the
      // missing-view error.
      TextView receiveButton = ViewBindings.findChildViewById(rootView, id);
      if (receiveButton == null) {
        break missingId;
      }

      id = R.id.tv_coupon_amount;
      TextView tvCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_desc;
      TextView tvCouponDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDesc == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_discount_unit;
      TextView tvDiscountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountUnit == null) {
        break missingId;
      }

      id = R.id.tv_money_unit;
      TextView tvMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again; a root that is not a LinearLayout has already thrown at the cast
      // for itemLayout.
      return new SubjectItemCouponBinding((LinearLayout) rootView, bgView, itemLayout,
          receiveButton, tvCouponAmount, tvCouponDesc, tvDate, tvDiscountUnit, tvMoneyUnit,
          tvTitle);
    }
    // getResourceName gives the full resource name of the failing id, which the message below
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
