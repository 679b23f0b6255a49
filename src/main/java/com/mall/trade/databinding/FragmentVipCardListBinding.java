/*
 * Binds the fragment_vip_card_list layout: a ConstraintLayout root holding a SmartRefreshLayout
 * and a RecyclerView. inflate hands the new tree to bind, which resolves both views by id and
 * throws with the resource name of the first one missing. An instance therefore never has a null
 * field.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentVipCardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under recycler_view, which is a different id from the recyclerView used in the
   * user-center and coupon-list bindings.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A descendant of the root found by id, unlike the coupon list, where the refresh layout is the
   * root.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentVipCardListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the root is added to parent by hand, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_vip_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipCardListBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written before its lookup, so a break leaves it naming the missing view.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentVipCardListBinding((ConstraintLayout) rootView, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
