/*
 * Gives typed, final references to the fifteen views of the activity_payment_member_ship_fees
 * layout plus its FrameLayout root. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks up each child id in alphabetical order of id name, and calls the private
 * constructor only after all of them are found. A missing id instead ends bind with a
 * NullPointerException naming it, so no partly filled binding is ever returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.mall.trade.widget.textview.TaPinTextView;

public final class ActivityPaymentMemberShipFeesBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a FrameLayout because bind casts the root to
   * that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout clTitleBar;

  @NonNull
  public final ConstraintLayout combineDialog;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPayMsg;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final FrameLayout shadowView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvPay;

  /**
   * Only field of a project widget type. The lookup assignment in bind casts to TaPinTextView, so
   * a tv_pay_money view of another class throws ClassCastException there.
   */
  @NonNull
  public final TaPinTextView tvPayMoney;

  @NonNull
  public final TextView tvPayTopText;

  @NonNull
  public final TextView tvThirdPayAmount;

  @NonNull
  public final TextView tvThirdPayWay;

  @NonNull
  public final TextView tvTitle;

  private ActivityPaymentMemberShipFeesBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout clTitleBar, @NonNull ConstraintLayout combineDialog,
      @NonNull TextView confirmButton, @NonNull ImageView ivBack, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llPayMsg, @NonNull RecyclerView rvList,
      @NonNull FrameLayout shadowView, @NonNull TextView tvBalance, @NonNull TextView tvPay,
      @NonNull TaPinTextView tvPayMoney, @NonNull TextView tvPayTopText,
      @NonNull TextView tvThirdPayAmount, @NonNull TextView tvThirdPayWay,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTitleBar = clTitleBar;
    this.combineDialog = combineDialog;
    this.confirmButton = confirmButton;
    this.ivBack = ivBack;
    this.llContent = llContent;
    this.llPayMsg = llPayMsg;
    this.rvList = rvList;
    this.shadowView = shadowView;
    this.tvBalance = tvBalance;
    this.tvPay = tvPay;
    this.tvPayMoney = tvPayMoney;
    this.tvPayTopText = tvPayTopText;
    this.tvThirdPayAmount = tvThirdPayAmount;
    this.tvThirdPayWay = tvThirdPayWay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentMemberShipFeesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentMemberShipFeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested: parent still supplies
    // layout parameters for the root, and addView below does the attaching. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_payment_member_ship_fees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentMemberShipFeesBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cl_title_bar;
      // findChildViewById searches the views below rootView, not rootView itself; a null result
      // means the id is absent there.
      LinearLayout clTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (clTitleBar == null) {
        break missingId;
      }

      id = R.id.combine_dialog;
      ConstraintLayout combineDialog = ViewBindings.findChildViewById(rootView, id);
      if (combineDialog == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_pay_msg;
      LinearLayout llPayMsg = ViewBindings.findChildViewById(rootView, id);
      if (llPayMsg == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.shadow_view;
      FrameLayout shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TaPinTextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_top_text;
      TextView tvPayTopText = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTopText == null) {
        break missingId;
      }

      id = R.id.tv_third_pay_amount;
      TextView tvThirdPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_third_pay_way;
      TextView tvThirdPayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdPayWay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; a root that is not a FrameLayout fails
      // this cast with ClassCastException.
      return new ActivityPaymentMemberShipFeesBinding((FrameLayout) rootView, clTitleBar,
          combineDialog, confirmButton, ivBack, llContent, llPayMsg, rvList, shadowView, tvBalance,
          tvPay, tvPayMoney, tvPayTopText, tvThirdPayAmount, tvThirdPayWay, tvTitle);
    }
    // Example: with cl_title_bar and combine_dialog present but confirm_button absent, id holds
    // R.id.confirm_button here. The message names that entry in package:type/entry form, and the
    // twelve later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null makes a layout that lacks a required view fail at bind
    // time, before any field is read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
