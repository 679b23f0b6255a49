/*
 * Inflates or binds the item_payment_success layout and holds its root LinearLayout and six
 * children as final fields. The children are a ConstraintLayout, four TextViews and a plain View.
 * The inflate overloads create the view tree and pass it to bind. bind resolves every child in a
 * fixed order and constructs the binding only if none is missing. Otherwise it throws naming the
 * first missing child.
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

public final class ItemPaymentSuccessBinding implements ViewBinding {
  /**
   * Exposed through getRoot; its type is tied to the LinearLayout cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clOrderNo;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvWholesale;

  @NonNull
  public final View vTopLine;

  private ItemPaymentSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clOrderNo, @NonNull TextView tvMoney, @NonNull TextView tvOrderNo,
      @NonNull TextView tvSee, @NonNull TextView tvWholesale, @NonNull View vTopLine) {
    this.rootView = rootView;
    this.clOrderNo = clOrderNo;
    this.tvMoney = tvMoney;
    this.tvOrderNo = tvOrderNo;
    this.tvSee = tvSee;
    this.tvWholesale = tvWholesale;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView after inflation so that root is always the item view; a true
    // flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_payment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentSuccessBinding bind(@NonNull View rootView) {
    // Set before each lookup so that the exception path knows which ID failed.
    int id;
    missingId: {
      id = R.id.cl_order_no;
      // Lookups run in declaration order. For example, a layout lacking both tv_see and v_top_line
      // breaks at tv_see and never reaches v_top_line.
      ConstraintLayout clOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (clOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_see;
      TextView tvSee = ViewBindings.findChildViewById(rootView, id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.tv_wholesale;
      TextView tvWholesale = ViewBindings.findChildViewById(rootView, id);
      if (tvWholesale == null) {
        break missingId;
      }

      id = R.id.v_top_line;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded; a root that is not a LinearLayout causes a
      // ClassCastException here.
      return new ItemPaymentSuccessBinding((LinearLayout) rootView, clOrderNo, tvMoney, tvOrderNo,
          tvSee, tvWholesale, vTopLine);
    }
    // Builds the readable resource name of the failed ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
