/*
 * Binds the special goods list layout, whose LinearLayout root holds a SmartRefreshLayout and a
 * RecyclerView. inflate builds the tree and hands its root to bind. bind checks refreshLayout
 * first and then rv_goods_list, and either returns the holder or throws naming the first missing
 * id.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySpecialGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Not found by id: bind stores the root view itself here, under this name.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvGoodsList;

  private ActivitySpecialGoodsListBinding(@NonNull LinearLayout root,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout rootView,
      @NonNull RecyclerView rvGoodsList) {
    this.root = root;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.rvGoodsList = rvGoodsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySpecialGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, and the root stays in parent even if bind
    // then throws.
    View root = inflater.inflate(R.layout.activity_special_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialGoodsListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This cast runs between the two lookups. A root that is not a LinearLayout therefore throws
      // ClassCastException only when refreshLayout was found, and before rv_goods_list is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.rv_goods_list;
      RecyclerView rvGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsList == null) {
        break missingId;
      }

      // The same object goes in twice: once as root and once as rootLayout for the rootView field.
      return new ActivitySpecialGoodsListBinding((LinearLayout) rootView, refreshLayout, rootLayout,
          rvGoodsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
