/*
 * Wraps one inflated item_gift_bag layout, whose root is a ConstraintLayout, and exposes its 18
 * required child views as final fields. inflate creates the view tree from R.layout.item_gift_bag,
 * optionally adds it to a parent, and hands it to bind. bind resolves each child id in a fixed
 * order and constructs the binding only when every view exists. The fields are set once in the
 * constructor and are never reassigned.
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

/**
 * Cannot be built directly; bind is the only path to the private constructor.
 */
public final class ItemGiftBagBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the root to that class before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final TextView conditionShowButton;

  @NonNull
  public final LinearLayout giftReasonLayout;

  @NonNull
  public final ConstraintLayout headCheckbox;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivGiftReason;

  /**
   * Declared as a plain View, so any view class under the line_1 id satisfies the lookup.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llCondition;

  @NonNull
  public final LinearLayout llPresentList;

  @NonNull
  public final TextView presentShowButton;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvConditionTip;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvGiftReceiveAmount;

  @NonNull
  public final TextView tvMoreTip;

  @NonNull
  public final TextView tvRuleAmount;

  @NonNull
  public final TextView tvStatus;

  /**
   * Each argument arrives non-null from bind; the constructor performs no checks of its own.
   */
  private ItemGiftBagBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkbox,
      @NonNull TextView conditionShowButton, @NonNull LinearLayout giftReasonLayout,
      @NonNull ConstraintLayout headCheckbox, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView ivGiftReason, @NonNull View line1, @NonNull LinearLayout llCondition,
      @NonNull LinearLayout llPresentList, @NonNull TextView presentShowButton,
      @NonNull TextView tv1, @NonNull TextView tvConditionTip, @NonNull TextView tvEndDate,
      @NonNull TextView tvGiftReceiveAmount, @NonNull TextView tvMoreTip,
      @NonNull TextView tvRuleAmount, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.conditionShowButton = conditionShowButton;
    this.giftReasonLayout = giftReasonLayout;
    this.headCheckbox = headCheckbox;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivGiftReason = ivGiftReason;
    this.line1 = line1;
    this.llCondition = llCondition;
    this.llPresentList = llPresentList;
    this.presentShowButton = presentShowButton;
    this.tv1 = tv1;
    this.tvConditionTip = tvConditionTip;
    this.tvEndDate = tvEndDate;
    this.tvGiftReceiveAmount = tvGiftReceiveAmount;
    this.tvMoreTip = tvMoreTip;
    this.tvRuleAmount = tvRuleAmount;
    this.tvStatus = tvStatus;
  }

  /**
   * Returns the ConstraintLayout root that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so nothing is attached and no parent layout params are built for the root.
   */
  @NonNull
  public static ItemGiftBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the root, not the parent, is returned; the parent only
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.item_gift_bag, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws rather than returning null when a required child is missing.
   */
  @NonNull
  public static ItemGiftBagBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the construction and goes to the error path,
    // carrying the last id assigned.
    missingId: {
      id = R.id.checkbox;
      // findChildViewById searches below rootView and returns null when the id is not found there.
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.condition_show_button;
      TextView conditionShowButton = ViewBindings.findChildViewById(rootView, id);
      if (conditionShowButton == null) {
        break missingId;
      }

      id = R.id.gift_reason_layout;
      LinearLayout giftReasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftReasonLayout == null) {
        break missingId;
      }

      id = R.id.head_checkbox;
      ConstraintLayout headCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (headCheckbox == null) {
        break missingId;
      }

      // Lookups run in the order written, so the order decides which id is reported when several
      // are missing: if iv_2 and tv_status are both absent, the break happens at iv_2 and
      // tv_status is never looked up.
      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_gift_reason;
      ImageView ivGiftReason = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftReason == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_condition;
      LinearLayout llCondition = ViewBindings.findChildViewById(rootView, id);
      if (llCondition == null) {
        break missingId;
      }

      id = R.id.ll_present_list;
      LinearLayout llPresentList = ViewBindings.findChildViewById(rootView, id);
      if (llPresentList == null) {
        break missingId;
      }

      id = R.id.present_show_button;
      TextView presentShowButton = ViewBindings.findChildViewById(rootView, id);
      if (presentShowButton == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_condition_tip;
      TextView tvConditionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionTip == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_gift_receive_amount;
      TextView tvGiftReceiveAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftReceiveAmount == null) {
        break missingId;
      }

      id = R.id.tv_more_tip;
      TextView tvMoreTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreTip == null) {
        break missingId;
      }

      id = R.id.tv_rule_amount;
      TextView tvRuleAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleAmount == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only after all 18 lookups succeed; the cast throws a ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemGiftBagBinding((ConstraintLayout) rootView, checkbox, conditionShowButton,
          giftReasonLayout, headCheckbox, iv1, iv2, ivGiftReason, line1, llCondition,
          llPresentList, presentShowButton, tv1, tvConditionTip, tvEndDate, tvGiftReceiveAmount,
          tvMoreTip, tvRuleAmount, tvStatus);
    }
    // Converts the id kept from the break into a resource name for the message, e.g. a missing
    // tv_end_date gives a message ending in a name of the form package:id/tv_end_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
