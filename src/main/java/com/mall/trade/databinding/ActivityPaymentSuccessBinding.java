/*
 * Binds the activity_payment_success layout, holding its LinearLayout root and nine required child
 * views in final fields. The inflate overloads inflate the layout and hand the root to bind. bind
 * finds each id in alphabetical order of id name and builds the object only when every one is
 * present; otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ActivityPaymentSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPayTopIcon;

  @NonNull
  public final ImageView ivRightBtn;

  @NonNull
  public final LinearLayout llPayTopMsg;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvPayMsg;

  @NonNull
  public final TextView tvPayTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is its only caller and passes it only non-null views.
   */
  private ActivityPaymentSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTitleBar, @NonNull ImageView ivBack,
      @NonNull ImageView ivPayTopIcon, @NonNull ImageView ivRightBtn,
      @NonNull LinearLayout llPayTopMsg, @NonNull RecyclerView rvList, @NonNull TextView tvPayMsg,
      @NonNull TextView tvPayTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTitleBar = clTitleBar;
    this.ivBack = ivBack;
    this.ivPayTopIcon = ivPayTopIcon;
    this.ivRightBtn = ivRightBtn;
    this.llPayTopMsg = llPayTopMsg;
    this.rvList = rvList;
    this.tvPayMsg = tvPayMsg;
    this.tvPayTip = tvPayTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is asked for, so parent only shapes the root's layout
    // parameters. addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_payment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding all nine ids below it; findChildViewById does not
   * match rootView itself.
   */
  @NonNull
  public static ActivityPaymentSuccessBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cl_title_bar;
      // cl_title_bar is a ConstraintLayout in this layout. The assignment casts the found view to
      // the declared type, so a view of another class under this id throws ClassCastException.
      ConstraintLayout clTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (clTitleBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_pay_top_icon;
      ImageView ivPayTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPayTopIcon == null) {
        break missingId;
      }

      id = R.id.iv_right_btn;
      ImageView ivRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivRightBtn == null) {
        break missingId;
      }

      id = R.id.ll_pay_top_msg;
      LinearLayout llPayTopMsg = ViewBindings.findChildViewById(rootView, id);
      if (llPayTopMsg == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_pay_msg;
      TextView tvPayMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMsg == null) {
        break missingId;
      }

      id = R.id.tv_pay_tip;
      TextView tvPayTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout matches getRoot's return type; any other root class fails
      // here, after all nine lookups have passed.
      return new ActivityPaymentSuccessBinding((LinearLayout) rootView, clTitleBar, ivBack,
          ivPayTopIcon, ivRightBtn, llPayTopMsg, rvList, tvPayMsg, tvPayTip, tvTitle);
    }
    // Example: if tv_pay_msg is absent, the six earlier views were found, id holds
    // R.id.tv_pay_msg, and tv_pay_tip and tv_title are never searched; the message names
    // tv_pay_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
