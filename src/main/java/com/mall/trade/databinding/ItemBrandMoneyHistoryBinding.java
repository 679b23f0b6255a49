/*
 * Binds the item_brand_money_history layout: a LinearLayout root with a VipMemberTargetProgressBar
 * and four text views. inflate creates the tree and passes it to bind, which resolves the five
 * children by id in order. bind returns an instance holding them, or throws a NullPointerException
 * naming the first id it cannot find. Callers reach the root through getRoot.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.mall.trade.widget.VipMemberTargetProgressBar;

public final class ItemBrandMoneyHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VipMemberTargetProgressBar progressBar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTip;

  private ItemBrandMoneyHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull VipMemberTargetProgressBar progressBar, @NonNull TextView tvAmount,
      @NonNull TextView tvDate, @NonNull TextView tvStatus, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandMoneyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandMoneyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_brand_money_history, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandMoneyHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress_bar;
      // The lookup result is cast to VipMemberTargetProgressBar by assignment, so a view with this
      // id of another type fails with ClassCastException rather than with the missing-id message.
      // It is looked up first, so its absence is reported ahead of any missing text view.
      VipMemberTargetProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups pass, so a wrong root type
      // shows up after the id checks.
      return new ItemBrandMoneyHistoryBinding((LinearLayout) rootView, progressBar, tvAmount,
          tvDate, tvStatus, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
