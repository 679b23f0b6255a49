/*
 * Binds the combine_pay_dialog layout to its ConstraintLayout root and five required child views:
 * a LinearLayout and four TextViews. Inflation builds the tree from that resource and passes the
 * root to bind. bind resolves every child by id before the private constructor runs, so each
 * public field is non-null on a returned binding. The first child not found causes a
 * NullPointerException naming its resource.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class CombinePayDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvThirdPayAmount;

  @NonNull
  public final TextView tvThirdPayWay;

  /**
   * Private: only bind creates an instance, and only after all lookups succeed.
   */
  private CombinePayDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmButton, @NonNull LinearLayout llContent, @NonNull TextView tvBalance,
      @NonNull TextView tvThirdPayAmount, @NonNull TextView tvThirdPayWay) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.llContent = llContent;
    this.tvBalance = tvBalance;
    this.tvThirdPayAmount = tvThirdPayAmount;
    this.tvThirdPayWay = tvThirdPayWay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CombinePayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CombinePayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, which then only supplies layout parameters.
    // Attaching separately keeps the inflated root as bind's input.
    View root = inflater.inflate(R.layout.combine_pay_dialog, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CombinePayDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    // With tv_balance missing, confirm_button and ll_content are found and the two later lookups
    // are skipped. The break reaches the throw with id at R.id.tv_balance.
    missingId: {
      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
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

      return new CombinePayDialogBinding((ConstraintLayout) rootView, confirmButton, llContent,
          tvBalance, tvThirdPayAmount, tvThirdPayWay);
    }
    // getResourceName makes the numeric id readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
