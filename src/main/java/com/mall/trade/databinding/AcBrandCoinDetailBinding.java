/*
 * Connects the ac_brand_coin_detail layout, rooted at a FrameLayout, to eleven TextView fields.
 * Views come either from inflate, which creates them and then calls bind, or from bind called
 * directly on an existing root. bind resolves each ID in order and throws a NullPointerException
 * naming the first ID it cannot find, so a constructed binding never holds a null field.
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

public final class AcBrandCoinDetailBinding implements ViewBinding {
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
  public final TextView tvMoneyType;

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

  /**
   * Private, and every argument has already been null-checked by bind.
   */
  private AcBrandCoinDetailBinding(@NonNull FrameLayout rootView, @NonNull TextView copyButton,
      @NonNull TextView copySerialButton, @NonNull TextView tvDate, @NonNull TextView tvDateTip,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyType, @NonNull TextView tvOrderNum,
      @NonNull TextView tvReason, @NonNull TextView tvReasonField,
      @NonNull TextView tvSerialNumber, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.copyButton = copyButton;
    this.copySerialButton = copySerialButton;
    this.tvDate = tvDate;
    this.tvDateTip = tvDateTip;
    this.tvMoney = tvMoney;
    this.tvMoneyType = tvMoneyType;
    this.tvOrderNum = tvOrderNum;
    this.tvReason = tvReason;
    this.tvReasonField = tvReasonField;
    this.tvSerialNumber = tvSerialNumber;
    this.tvType = tvType;
  }

  /**
   * Narrows the View return type of ViewBinding to FrameLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcBrandCoinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller places getRoot into its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcBrandCoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot fixed at false the inflater hands back the new layout, which bind needs as
    // its root. Attaching, if requested, follows.
    View root = inflater.inflate(R.layout.ac_brand_coin_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcBrandCoinDetailBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block to report its ID.
    int id;
    missingId: {
      // Checked in order, so if copy_button and tv_type are both absent the error names
      // copy_button.
      id = R.id.copy_button;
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

      id = R.id.tv_money_type;
      TextView tvMoneyType = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyType == null) {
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

      // The FrameLayout cast fails with ClassCastException for any other root type.
      return new AcBrandCoinDetailBinding((FrameLayout) rootView, copyButton, copySerialButton,
          tvDate, tvDateTip, tvMoney, tvMoneyType, tvOrderNum, tvReason, tvReasonField,
          tvSerialNumber, tvType);
    }
    // id holds the last ID tried, which is the missing one, since each successful lookup moves on
    // to the next assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
