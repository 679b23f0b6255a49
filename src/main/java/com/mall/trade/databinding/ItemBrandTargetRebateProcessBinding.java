/*
 * Binds the item_brand_target_rebate_process layout: a ConstraintLayout root with a ProgressBar
 * and five text views. inflate creates the tree, optionally adds it to a parent, and passes the
 * root to bind, which resolves the six children in declared order. Construction happens only after
 * every lookup returns a view, so callers can use each field without null checks. A missing child
 * instead ends in an exception naming its id.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemBrandTargetRebateProcessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAmountText;

  @NonNull
  public final TextView tvCoinMsg;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRebateType;

  private ItemBrandTargetRebateProcessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvAmountText,
      @NonNull TextView tvCoinMsg, @NonNull TextView tvDateTime, @NonNull TextView tvProgress,
      @NonNull TextView tvRebateType) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvAmountText = tvAmountText;
    this.tvCoinMsg = tvCoinMsg;
    this.tvDateTime = tvDateTime;
    this.tvProgress = tvProgress;
    this.tvRebateType = tvRebateType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandTargetRebateProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params, and because the flag is false
    // no parent is touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandTargetRebateProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_brand_target_rebate_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandTargetRebateProcessBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. The return
    // inside it is reached only when all six views were found.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_amount_text;
      TextView tvAmountText = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountText == null) {
        break missingId;
      }

      id = R.id.tv_coin_msg;
      TextView tvCoinMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinMsg == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // tv_rebate_type is checked last, so if both progress_bar and tv_rebate_type are missing,
      // the message names progress_bar.
      id = R.id.tv_rebate_type;
      TextView tvRebateType = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateType == null) {
        break missingId;
      }

      return new ItemBrandTargetRebateProcessBinding((ConstraintLayout) rootView, progressBar,
          tvAmountText, tvCoinMsg, tvDateTime, tvProgress, tvRebateType);
    }
    // getResourceName turns the int id kept from the failed step into its resource name, giving a
    // readable exception message. This line is only reached through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
