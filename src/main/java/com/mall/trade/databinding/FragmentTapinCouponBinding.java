/*
 * Binds the fragment_tapin_coupon layout, rooted in a ConstraintLayout, to an object holding its
 * five named child views as final fields. The inflate overloads create the tree and defer to bind.
 * bind resolves each child by ID and either returns a complete binding or throws for the first ID
 * it cannot resolve, so no partial binding is returned.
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

public final class FragmentTapinCouponBinding implements ViewBinding {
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

  /**
   * Reached only from bind once all five views are known to exist, so no field is null.
   */
  private FragmentTapinCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull ConstraintLayout headLayoutView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCouponAmount,
      @NonNull TextView tvCouponNum) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.headLayoutView = headLayoutView;
    this.recyclerView = recyclerView;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponNum = tvCouponNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTapinCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static FragmentTapinCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tapin_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTapinCouponBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below on the first missing view.
    int id;
    // Lookups run in the order below and stop at the first miss. If empty_layout and
    // head_layout_view exist but recyclerView does not, id holds recyclerView's ID when the throw
    // runs and the two TextView lookups are skipped.
    missingId: {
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

      // Casting the root to ConstraintLayout fails with ClassCastException for any other root
      // type.
      return new FragmentTapinCouponBinding((ConstraintLayout) rootView, emptyLayout,
          headLayoutView, recyclerView, tvCouponAmount, tvCouponNum);
    }
    // Turns the integer ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
