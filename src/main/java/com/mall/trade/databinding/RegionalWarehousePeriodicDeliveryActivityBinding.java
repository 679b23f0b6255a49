/*
 * Binds six child views of the regional_warehouse_periodic_delivery_activity layout, rooted in a
 * ConstraintLayout, to typed fields. inflate builds the tree and passes its root to bind. bind
 * looks up each id in field order and stops at the first missing one, throwing with its name;
 * otherwise it returns a binding whose fields are all non-null. This layout has no rootLayout
 * field, so the root is reachable only through getRoot.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.mall.trade.widget.statusbar.StatusBarFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RegionalWarehousePeriodicDeliveryActivityBinding implements ViewBinding {
  /**
   * The only place the root is kept; bind casts it to ConstraintLayout without a lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found through the id cl_head_bar; the field name is the camelCase form of that id.
   */
  @NonNull
  public final StatusBarFrameLayout clHeadBar;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatImageView topBgView;

  private RegionalWarehousePeriodicDeliveryActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull StatusBarFrameLayout clHeadBar, @NonNull LinearLayout emptyLayout,
      @NonNull TextView noDataText, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatImageView topBgView) {
    this.rootView = rootView;
    this.clHeadBar = clHeadBar;
    this.emptyLayout = emptyLayout;
    this.noDataText = noDataText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topBgView = topBgView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegionalWarehousePeriodicDeliveryActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegionalWarehousePeriodicDeliveryActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind gets this layout's root. Attaching is done by
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.regional_warehouse_periodic_delivery_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegionalWarehousePeriodicDeliveryActivityBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // A view of another class under this id fails with ClassCastException at the assignment,
      // since findChildViewById takes its type from the variable. Only an absent id gives null and
      // the break.
      id = R.id.cl_head_bar;
      StatusBarFrameLayout clHeadBar = ViewBindings.findChildViewById(rootView, id);
      if (clHeadBar == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.noDataText;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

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

      id = R.id.top_bg_view;
      AppCompatImageView topBgView = ViewBindings.findChildViewById(rootView, id);
      if (topBgView == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the root is not a ConstraintLayout; this can
      // happen only after all six lookups have succeeded.
      return new RegionalWarehousePeriodicDeliveryActivityBinding((ConstraintLayout) rootView,
          clHeadBar, emptyLayout, noDataText, recyclerView, refreshLayout, topBgView);
    }
    // Turns the id of the first missing view into its full resource name, such as one ending in
    // id/noDataText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
