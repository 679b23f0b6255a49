/*
 * Holds typed references to the root FrameLayout and ten TextViews of the ac_vip_card_use_detail
 * layout. Both inflate overloads end in bind, which looks up each TextView by ID in a fixed order
 * and hands them to the private constructor. Any missing view stops binding with a
 * NullPointerException naming its ID, so a returned instance always has every field filled and
 * final.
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

public final class AcVipCardUseDetailBinding implements ViewBinding {
  /**
   * Exposed through getRoot typed as FrameLayout; the constructor is the only place it is set.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView copyButton;

  @NonNull
  public final TextView copySerialButton;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTip;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReasonField;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvType;

  private AcVipCardUseDetailBinding(@NonNull FrameLayout rootView, @NonNull TextView copyButton,
      @NonNull TextView copySerialButton, @NonNull TextView tvDate, @NonNull TextView tvDateTip,
      @NonNull TextView tvMoney, @NonNull TextView tvOrderNum, @NonNull TextView tvReason,
      @NonNull TextView tvReasonField, @NonNull TextView tvSerialNumber, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.copyButton = copyButton;
    this.copySerialButton = copySerialButton;
    this.tvDate = tvDate;
    this.tvDateTip = tvDateTip;
    this.tvMoney = tvMoney;
    this.tvOrderNum = tvOrderNum;
    this.tvReason = tvReason;
    this.tvReasonField = tvReasonField;
    this.tvSerialNumber = tvSerialNumber;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcVipCardUseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcVipCardUseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent in place of the new root; attaching,
    // if asked, happens on the next line.
    View root = inflater.inflate(R.layout.ac_vip_card_use_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcVipCardUseDetailBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the ID that failed to resolve.
    int id;
    // Lookups run in field order, copy_button first and tv_type last; if several views are
    // missing, only the first in that order is reported.
    missingId: {
      id = R.id.copy_button;
      // A view found under this ID that is not a TextView fails with ClassCastException at this
      // assignment, not with the missing-view error.
      TextView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.copy_serial_button;
      TextView copySerialButton = ViewBindings.findChildViewById(rootView, id);
      if (copySerialButton == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_tip;
      TextView tvDateTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTip == null) {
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

      id = R.id.tv_reason_field;
      TextView tvReasonField = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonField == null) {
        break missingId;
      }

      id = R.id.tv_serial_number;
      TextView tvSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Only reached when all ten lookups succeeded; the cast requires the layout root to be a
      // FrameLayout.
      return new AcVipCardUseDetailBinding((FrameLayout) rootView, copyButton, copySerialButton,
          tvDate, tvDateTip, tvMoney, tvOrderNum, tvReason, tvReasonField, tvSerialNumber, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry name of the ID that failed, so the message
    // names the view rather than a bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
