/*
 * Binds the good_detail_coupon_popdown_dialog layout. Its root is a PopdownFrameLayout holding a
 * ConstraintLayout coupon_view, an ImageView iv_1 and the TextViews receive_button and tv_info.
 * The inflate overloads hand the new tree to bind, which checks the four ids in that order and
 * builds the binding only if all of them exist. getRoot() is typed as PopdownFrameLayout, so
 * callers can use that class's own methods without a cast.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.mall.trade.widget.PopdownFrameLayout;

public final class GoodDetailCouponPopdownDialogBinding implements ViewBinding {
  /**
   * Typed as PopdownFrameLayout, so the cast in bind requires the layout root to be that class or
   * a subclass.
   */
  @NonNull
  private final PopdownFrameLayout rootView;

  @NonNull
  public final ConstraintLayout couponView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView receiveButton;

  @NonNull
  public final TextView tvInfo;

  private GoodDetailCouponPopdownDialogBinding(@NonNull PopdownFrameLayout rootView,
      @NonNull ConstraintLayout couponView, @NonNull ImageView iv1,
      @NonNull TextView receiveButton, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.couponView = couponView;
    this.iv1 = iv1;
    this.receiveButton = receiveButton;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public PopdownFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodDetailCouponPopdownDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodDetailCouponPopdownDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is false, the caller must add getRoot() to a parent
    // itself.
    View root = inflater.inflate(R.layout.good_detail_coupon_popdown_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodDetailCouponPopdownDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.coupon_view;
      ConstraintLayout couponView = ViewBindings.findChildViewById(rootView, id);
      if (couponView == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.receive_button;
      TextView receiveButton = ViewBindings.findChildViewById(rootView, id);
      if (receiveButton == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        // If only tv_info is absent, the three views found before it are discarded and the message
        // names tv_info.
        break missingId;
      }

      return new GoodDetailCouponPopdownDialogBinding((PopdownFrameLayout) rootView, couponView,
          iv1, receiveButton, tvInfo);
    }
    // Converts the failing id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
