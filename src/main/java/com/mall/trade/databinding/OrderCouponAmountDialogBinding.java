/*
 * Binds the confirm button, coupon container and scroll view of order_coupon_amount_dialog, whose
 * root is a FrameLayout. inflate builds the tree and passes it to bind. bind only builds the
 * object once all three ids resolve beneath the root. A missing id makes bind throw, naming that
 * id.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class OrderCouponAmountDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private; the three views it stores come only from bind's lookups, so none of them is ever
   * null.
   */
  private OrderCouponAmountDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView confirmButton, @NonNull LinearLayout couponLayout,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.couponLayout = couponLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCouponAmountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCouponAmountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is this layout's FrameLayout rather than parent;
    // a true attachToParent then adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.order_coupon_amount_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches descendants of rootView, not rootView itself, for confirm_button, coupon_layout and
   * scroll_view in that order, and stops at the first one it cannot find.
   */
  @NonNull
  public static OrderCouponAmountDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.confirm_button;
      // A view found under this id but not a TextView throws ClassCastException on this assignment
      // instead of reaching the missing-view error.
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.coupon_layout;
      LinearLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Only reached when all three views were found; the cast requires rootView to be a
      // FrameLayout.
      return new OrderCouponAmountDialogBinding((FrameLayout) rootView, confirmButton, couponLayout,
          scrollView);
    }
    // The id still holds the value from the lookup that failed, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
