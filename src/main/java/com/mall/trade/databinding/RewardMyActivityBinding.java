/*
 * Holds direct references to the three child views of the reward_my_activity layout, a TabLayout,
 * a SmartRefreshLayout and a RecyclerView, under a LinearLayoutCompat root. Both inflate overloads
 * end in bind. bind can also be handed a root that was inflated elsewhere. It looks each child up
 * once, so later code reads the public fields instead of searching the tree. Because a missing
 * child makes bind throw, a returned binding never holds a null view.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.mall.trade.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RewardMyActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView contentListView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabView;

  private RewardMyActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView contentListView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TabLayout tabView) {
    this.rootView = rootView;
    this.contentListView = contentListView;
    this.refreshLayout = refreshLayout;
    this.tabView = tabView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardMyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardMyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root, and attaching is left to
    // the next step, so a null parent is accepted here.
    View root = inflater.inflate(R.layout.reward_my_activity, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardMyActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.contentListView;
      RecyclerView contentListView = ViewBindings.findChildViewById(rootView, id);
      if (contentListView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tabView;
      TabLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type fails
      // here with ClassCastException.
      return new RewardMyActivityBinding((LinearLayoutCompat) rootView, contentListView,
          refreshLayout, tabView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
