/*
 * Wraps the FrameLayout root of ac_withdrawal together with three EditTexts, five TextViews, an
 * ImageView and a ConstraintLayout found under it. inflate produces the tree and calls bind. bind
 * searches for each child by ID in field order and constructs the binding only after all ten are
 * found. On the first missing child it throws instead, so callers never hold a partly filled
 * binding and every public field stays final and non-null.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class AcWithdrawalBinding implements ViewBinding {
  /**
   * Kept private; getRoot hands it out already typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText accountEdit;

  @NonNull
  public final TextView allWithdrawalButton;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText moneyEdit;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final TextView recordButton;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView withdrawalButton;

  /**
   * Private, so bind is the only way to create an instance and the only place the null checks
   * happen.
   */
  private AcWithdrawalBinding(@NonNull FrameLayout rootView, @NonNull EditText accountEdit,
      @NonNull TextView allWithdrawalButton, @NonNull ConstraintLayout clTitleBar,
      @NonNull ImageView ivBack, @NonNull EditText moneyEdit, @NonNull EditText nameEdit,
      @NonNull TextView recordButton, @NonNull TextView tvMoney, @NonNull TextView tvTitle,
      @NonNull TextView withdrawalButton) {
    this.rootView = rootView;
    this.accountEdit = accountEdit;
    this.allWithdrawalButton = allWithdrawalButton;
    this.clTitleBar = clTitleBar;
    this.ivBack = ivBack;
    this.moneyEdit = moneyEdit;
    this.nameEdit = nameEdit;
    this.recordButton = recordButton;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
    this.withdrawalButton = withdrawalButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root instead of parent, which bind
    // relies on.
    View root = inflater.inflate(R.layout.ac_withdrawal, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcWithdrawalBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the ID that failed to resolve.
    int id;
    // Break target for the ten lookups below; only the first missing ID in this order is reported.
    missingId: {
      id = R.id.account_edit;
      EditText accountEdit = ViewBindings.findChildViewById(rootView, id);
      if (accountEdit == null) {
        break missingId;
      }

      id = R.id.all_withdrawal_button;
      TextView allWithdrawalButton = ViewBindings.findChildViewById(rootView, id);
      if (allWithdrawalButton == null) {
        break missingId;
      }

      id = R.id.cl_title_bar;
      // Any view type other than ConstraintLayout under cl_title_bar makes this assignment throw
      // ClassCastException.
      ConstraintLayout clTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (clTitleBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.money_edit;
      EditText moneyEdit = ViewBindings.findChildViewById(rootView, id);
      if (moneyEdit == null) {
        break missingId;
      }

      id = R.id.name_edit;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.record_button;
      TextView recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.withdrawal_button;
      TextView withdrawalButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalButton == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; rootView must be a FrameLayout for the cast.
      return new AcWithdrawalBinding((FrameLayout) rootView, accountEdit, allWithdrawalButton,
          clTitleBar, ivBack, moneyEdit, nameEdit, recordButton, tvMoney, tvTitle, withdrawalButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if money_edit is absent, id is R.id.money_edit and its full resource name ends the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
