/*
 * Binds the dialog_mutex_coupon layout and exposes a RecyclerView and a coupon info text view
 * under a LinearLayout root. Both inflate methods end in bind, which finds the list first and then
 * the text. It returns a holder only if both are present, and otherwise throws with the name of
 * the first missing id.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class DialogMutexCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCouponInfo;

  private DialogMutexCouponBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCouponInfo) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvCouponInfo = tvCouponInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMutexCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it after
   * inflation. If false, a null parent just means no parent-based layout params.
   */
  @NonNull
  public static DialogMutexCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_mutex_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMutexCouponBinding bind(@NonNull View rootView) {
    // With two lookups, the failure message names recycler_view if that is absent (whatever the
    // text view's state), and names tv_coupon_info only when the list was found.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_coupon_info;
      TextView tvCouponInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponInfo == null) {
        break missingId;
      }

      // The cast means the layout's root element must be a LinearLayout. A different root type
      // throws ClassCastException even though both children were found.
      return new DialogMutexCouponBinding((LinearLayout) rootView, recyclerView, tvCouponInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
