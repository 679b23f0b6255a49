/*
 * Gives typed, non-null access to the FrameLayout root of ac_withdrawal_detail and the twelve
 * TextViews it contains. Callers obtain an instance only through inflate or bind, and inflate
 * creates the view tree and always finishes in bind. bind looks up the TextViews by ID one after
 * another. It stops at the first that is absent and throws with that ID's resource name; otherwise
 * it passes all twelve to the private constructor, which fills the final fields once.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class AcWithdrawalDetailBinding implements ViewBinding {
  /**
   * Set once in the constructor and returned by getRoot as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field here is declared as TextView, so a layout view under a matching ID that is
   * not a TextView makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView copyButton;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAliName;

  @NonNull
  public final TextView tvApplyDate;

  @NonNull
  public final TextView tvAuditResult;

  @NonNull
  public final TextView tvAuditTime;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReceiveDate;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvStatus;

  private AcWithdrawalDetailBinding(@NonNull FrameLayout rootView, @NonNull TextView copyButton,
      @NonNull TextView tvAccount, @NonNull TextView tvAliName, @NonNull TextView tvApplyDate,
      @NonNull TextView tvAuditResult, @NonNull TextView tvAuditTime, @NonNull TextView tvMoney,
      @NonNull TextView tvOrderNum, @NonNull TextView tvReason, @NonNull TextView tvReceiveDate,
      @NonNull TextView tvSerialNumber, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.copyButton = copyButton;
    this.tvAccount = tvAccount;
    this.tvAliName = tvAliName;
    this.tvApplyDate = tvApplyDate;
    this.tvAuditResult = tvAuditResult;
    this.tvAuditTime = tvAuditTime;
    this.tvMoney = tvMoney;
    this.tvOrderNum = tvOrderNum;
    this.tvReason = tvReason;
    this.tvReceiveDate = tvReceiveDate;
    this.tvSerialNumber = tvSerialNumber;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcWithdrawalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent, so it is neither attached nor given parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcWithdrawalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's own root; with true it would return parent, and
    // bind would receive parent instead.
    View root = inflater.inflate(R.layout.ac_withdrawal_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcWithdrawalDetailBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the ID that failed to resolve.
    int id;
    // Twelve lookups in field order; if both copy_button and tv_status are missing, only
    // copy_button is reported.
    missingId: {
      id = R.id.copy_button;
      TextView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_ali_name;
      TextView tvAliName = ViewBindings.findChildViewById(rootView, id);
      if (tvAliName == null) {
        break missingId;
      }

      id = R.id.tv_apply_date;
      TextView tvApplyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyDate == null) {
        break missingId;
      }

      id = R.id.tv_audit_result;
      TextView tvAuditResult = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditResult == null) {
        break missingId;
      }

      id = R.id.tv_audit_time;
      TextView tvAuditTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditTime == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_receive_date;
      TextView tvReceiveDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveDate == null) {
        break missingId;
      }

      id = R.id.tv_serial_number;
      TextView tvSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast requires a FrameLayout root.
      return new AcWithdrawalDetailBinding((FrameLayout) rootView, copyButton, tvAccount, tvAliName,
          tvApplyDate, tvAuditResult, tvAuditTime, tvMoney, tvOrderNum, tvReason, tvReceiveDate,
          tvSerialNumber, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first ID that failed, for example the full name
    // of R.id.tv_receive_date when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
