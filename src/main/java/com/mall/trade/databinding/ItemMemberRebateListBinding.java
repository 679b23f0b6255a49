/*
 * Binds the item_member_rebate_list layout, exposing its three text views as typed fields under a
 * ConstraintLayout root. Inflating goes through bind, which finds each text view by ID and only
 * then builds the binding. If any of the three is absent bind throws, naming that ID, so callers
 * never get a binding with a null field.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemMemberRebateListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so a different root type fails
   * with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCoinNum;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  private ItemMemberRebateListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCoinNum, @NonNull TextView tvMessage, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvCoinNum = tvCoinNum;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberRebateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberRebateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout's own root and not parent; parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_member_rebate_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberRebateListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    // Breaking out of this block skips the constructor call and reaches the throw below with id
    // set to the failed lookup.
    missingId: {
      id = R.id.tv_coin_num;
      TextView tvCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemMemberRebateListBinding((ConstraintLayout) rootView, tvCoinNum, tvMessage,
          tvTime);
    }
    // If only tv_time is absent, the message names R.id.tv_time, since the two earlier lookups
    // passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
