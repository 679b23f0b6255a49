/*
 * Connects the fragment_order_use_coupon layout to a binding with a ConstraintLayout root and six
 * children. The children are an empty-state layout, a head layout, a RecyclerView, two text views
 * and a button text view. inflate builds the tree and forwards its root to bind. bind finds every
 * child by id in a fixed order and builds the binding only when all six are present.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class FragmentOrderUseCouponBinding implements ViewBinding {
  /**
   * Holds the root after bind has cast it to ConstraintLayout; headLayoutView below is a separate
   * ConstraintLayout found among the root's descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ConstraintLayout headLayoutView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvCouponNum;

  @NonNull
  public final TextView useBestButton;

  /**
   * Reached only from bind, once each of the six lookups has returned a non-null view, so every
   * field is non-null.
   */
  private FragmentOrderUseCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull ConstraintLayout headLayoutView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCouponAmount,
      @NonNull TextView tvCouponNum, @NonNull TextView useBestButton) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.headLayoutView = headLayoutView;
    this.recyclerView = recyclerView;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponNum = tvCouponNum;
    this.useBestButton = useBestButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderUseCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderUseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the new root; the parent, if given, only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_order_use_coupon, parent, false);
    // Attaching is done by hand and needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderUseCouponBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves the block early, skips the constructor and falls through to the exception
    // code below.
    missingId: {
      // id is stored before each lookup so that it names the failing view after a break. For
      // example, if empty_layout and head_layout_view are found but recyclerView is not, id is
      // R.id.recyclerView.
      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.head_layout_view;
      ConstraintLayout headLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (headLayoutView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_coupon_amount;
      TextView tvCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_num;
      TextView tvCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNum == null) {
        break missingId;
      }

      id = R.id.use_best_button;
      TextView useBestButton = ViewBindings.findChildViewById(rootView, id);
      if (useBestButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentOrderUseCouponBinding((ConstraintLayout) rootView, emptyLayout,
          headLayoutView, recyclerView, tvCouponAmount, tvCouponNum, useBestButton);
    }
    // Converts the id left by the break into its resource name, and the NullPointerException below
    // carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
