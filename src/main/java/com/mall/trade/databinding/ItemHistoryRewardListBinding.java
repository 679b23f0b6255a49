/*
 * Binds the item_history_reward_list layout: a VipMemberTargetProgressBar and three TextViews, for
 * amount, date and status, under a LinearLayout root. The inflate overloads pass the inflated root
 * to bind. bind checks progress_bar, tv_amount, tv_date and tv_status in that order, and builds
 * the binding only when all four are present. The first missing id stops the search and is named
 * in the thrown exception.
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

public final class ItemHistoryRewardListBinding implements ViewBinding {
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

  private ItemHistoryRewardListBinding(@NonNull LinearLayout rootView,
      @NonNull VipMemberTargetProgressBar progressBar, @NonNull TextView tvAmount,
      @NonNull TextView tvDate, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryRewardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryRewardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params. Attaching happens below when requested, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_history_reward_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryRewardListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which ends in the exception below.
    int id;
    missingId: {
      id = R.id.progress_bar;
      VipMemberTargetProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // For example, if tv_date is missing, the progress bar and amount lookups pass, the third
      // breaks with id set to tv_date, and the message names tv_date rather than tv_status.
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

      // Reached only after all four views were found. The cast requires the layout's root to be a
      // LinearLayout.
      return new ItemHistoryRewardListBinding((LinearLayout) rootView, progressBar, tvAmount,
          tvDate, tvStatus);
    }
    // The int id from the failed step becomes its resource name, so the message points at the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
