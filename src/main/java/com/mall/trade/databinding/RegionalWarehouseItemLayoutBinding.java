/*
 * Wraps the regional_warehouse_item_layout, whose root element is itself the RecyclerView, so the
 * binding's root and its goodsListView field are the same object and bind performs no child
 * lookups.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mall.trade.R;

public final class RegionalWarehouseItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView goodsListView;

  private RegionalWarehouseItemLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView goodsListView) {
    this.rootView = rootView;
    this.goodsListView = goodsListView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RegionalWarehouseItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegionalWarehouseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflated RecyclerView itself is returned; addView needs a
    // non-null parent when attaching.
    View root = inflater.inflate(R.layout.regional_warehouse_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegionalWarehouseItemLayoutBinding bind(@NonNull View rootView) {
    // An explicit check stands in for the lookup-and-report step used for child views: a null root
    // throws a NullPointerException with the message rootView, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // goodsListView is the root cast to RecyclerView rather than a child; a root of another type
    // throws ClassCastException.
    RecyclerView goodsListView = (RecyclerView) rootView;

    return new RegionalWarehouseItemLayoutBinding((RecyclerView) rootView, goodsListView);
  }
}
