/*
 * Binds the cart_mutex_coupon_guide_layout layout to its ConstraintLayout root and five required
 * child views, among them a FrameLayout and an ImageView. The inflate overloads create the tree
 * and pass its root to bind, which looks up each child by id in a fixed order. The private
 * constructor runs only after every lookup succeeds, and the first missing view ends binding with
 * a NullPointerException naming it.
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

public final class CartMutexCouponGuideLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final FrameLayout guideBoxLayout;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: bind is the only path that creates an instance, and it passes no nulls.
   */
  private CartMutexCouponGuideLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmButton, @NonNull FrameLayout guideBoxLayout, @NonNull ImageView iv1,
      @NonNull TextView tv1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.guideBoxLayout = guideBoxLayout;
    this.iv1 = iv1;
    this.tv1 = tv1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartMutexCouponGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartMutexCouponGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root rather than the
    // parent, which bind needs to cast.
    View root = inflater.inflate(R.layout.cart_mutex_coupon_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartMutexCouponGuideLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    // id always holds the lookup in progress, so the break lands at the throw with the failing id.
    // For a layout lacking only tv_1, four views are found first and the error names tv_1.
    missingId: {
      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.guide_box_layout;
      FrameLayout guideBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideBoxLayout == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown here.
      return new CartMutexCouponGuideLayoutBinding((ConstraintLayout) rootView, confirmButton,
          guideBoxLayout, iv1, tv1, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
