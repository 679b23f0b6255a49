/*
 * Gives typed access to the views of the fragment_main_material layout, whose top-level view must
 * be a StatusBarGroupView. Both inflate overloads inflate that layout and pass its root to bind.
 * bind resolves nine children by ID in declaration order and constructs the binding only when
 * every one of them is found. The fields are final, so each binding stays tied to the single view
 * tree it was built from.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.mall.trade.R;
import com.mall.trade.widget.statusbar.StatusBarGroupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMainMaterialBinding implements ViewBinding {
  @NonNull
  private final StatusBarGroupView rootView;

  @NonNull
  public final LinearLayout brandLayout;

  @NonNull
  public final RecyclerView brandListView;

  @NonNull
  public final AppCompatEditText editView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final FrameLayout headBarView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabView;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private FragmentMainMaterialBinding(@NonNull StatusBarGroupView rootView,
      @NonNull LinearLayout brandLayout, @NonNull RecyclerView brandListView,
      @NonNull AppCompatEditText editView, @NonNull LinearLayout emptyLayout,
      @NonNull FrameLayout headBarView, @NonNull RecyclerView listView,
      @NonNull TextView noDataText, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TabLayout tabView) {
    this.rootView = rootView;
    this.brandLayout = brandLayout;
    this.brandListView = brandListView;
    this.editView = editView;
    this.emptyLayout = emptyLayout;
    this.headBarView = headBarView;
    this.listView = listView;
    this.noDataText = noDataText;
    this.refreshLayout = refreshLayout;
    this.tabView = tabView;
  }

  @Override
  @NonNull
  public StatusBarGroupView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root receives no layout params from its layout_ attributes until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root, which bind needs; passing
    // parent still lets that root get layout params built for the container.
    View root = inflater.inflate(R.layout.fragment_main_material, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMaterialBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource ID can be reported.
    int id;
    // If, say, head_bar_view is absent, the first four lookups succeed, id stays at
    // R.id.head_bar_view, and listView through tabView are never searched.
    missingId: {
      id = R.id.brandLayout;
      LinearLayout brandLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandLayout == null) {
        break missingId;
      }

      id = R.id.brand_list_view;
      RecyclerView brandListView = ViewBindings.findChildViewById(rootView, id);
      if (brandListView == null) {
        break missingId;
      }

      id = R.id.editView;
      AppCompatEditText editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.head_bar_view;
      FrameLayout headBarView = ViewBindings.findChildViewById(rootView, id);
      if (headBarView == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.noDataText;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // A view with this ID that is not a SmartRefreshLayout fails with a ClassCastException at
      // this assignment, not with the missing-view exception below.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tabView;
      TabLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top-level view is not a
      // StatusBarGroupView.
      return new FragmentMainMaterialBinding((StatusBarGroupView) rootView, brandLayout,
          brandListView, editView, emptyLayout, headBarView, listView, noDataText, refreshLayout,
          tabView);
    }
    // Resolves the ID of the first missing view to its full resource name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
