/*
 * Gives typed access to the views of the recharge_pay_dialog layout: a FrameLayout root holding
 * two image views, five text views including payButton, and two ConstraintLayout containers.
 * Callers inflate the layout through one of the inflate methods or pass an existing root to bind.
 * Either way, bind resolves all nine children in one pass and fails with a NullPointerException
 * naming the first one it cannot find. The resulting object only stores references and does no
 * event wiring, so click handling for payButton and the two containers is set by whoever owns the
 * binding.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class RechargePayDialogBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final TextView payButton;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  /**
   * Declared as ConstraintLayout, so the view with this ID in the layout must be a
   * ConstraintLayout or a subclass; otherwise the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout wechatButton;

  @NonNull
  public final ConstraintLayout zhifubaoButton;

  /**
   * Private; bind is the single entry point and ensures that all ten arguments are non-null.
   */
  private RechargePayDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull TextView payButton, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull ConstraintLayout wechatButton, @NonNull ConstraintLayout zhifubaoButton) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.payButton = payButton;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.wechatButton = wechatButton;
    this.zhifubaoButton = zhifubaoButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargePayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargePayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value instead of parent; when attachToParent is
    // true, addView below attaches it and parent must be non-null.
    View root = inflater.inflate(R.layout.recharge_pay_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargePayDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The nine lookups run in the order below, and id always holds the ID of the lookup in
    // progress, so the first failure is the one reported.
    missingId: {
      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.pay_button;
      // payButton only has to be a TextView, so a Button in the layout also satisfies this, since
      // Button extends TextView.
      TextView payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.wechat_button;
      ConstraintLayout wechatButton = ViewBindings.findChildViewById(rootView, id);
      if (wechatButton == null) {
        break missingId;
      }

      id = R.id.zhifubao_button;
      ConstraintLayout zhifubaoButton = ViewBindings.findChildViewById(rootView, id);
      if (zhifubaoButton == null) {
        break missingId;
      }

      // Casting the root to FrameLayout requires the layout's top element to be one; otherwise
      // ClassCastException is thrown.
      return new RechargePayDialogBinding((FrameLayout) rootView, iv1, iv2, payButton, tv1, tv2, tv3,
          tv4, wechatButton, zhifubaoButton);
    }
    // Only reached when a lookup above broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
