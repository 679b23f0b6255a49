/*
 * Binds the fragment_ta_coin_right layout, whose root is a FrameLayout, to five views. These are a
 * RecyclerView, a SmartRefreshLayout, a LinearLayout tab strip and two TextViews. Either inflate
 * overload creates the tree and hands it to bind. Bind resolves the children by ID in constructor
 * order and returns the binding only when all five exist; otherwise it throws a
 * NullPointerException naming the first missing ID. Fields are final and set only in the private
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentTaCoinRightBinding implements ViewBinding {
  /**
   * Exposed through getRoot already typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView tvHistoryCountTime;

  @NonNull
  public final TextView tvRightIntro;

  /**
   * Private so that bind, after its null checks, is the only way to build an instance.
   */
  private FragmentTaCoinRightBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout tabLayout, @NonNull TextView tvHistoryCountTime,
      @NonNull TextView tvRightIntro) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.tvHistoryCountTime = tvHistoryCountTime;
    this.tvRightIntro = tvRightIntro;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaCoinRightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no container layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaCoinRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout parameters. Attaching happens once,
    // below, when the flag asks for it.
    View root = inflater.inflate(R.layout.fragment_ta_coin_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaCoinRightBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; id then holds its ID for the error.
    int id;
    // Checks run in constructor order. For example, with tab_layout and tv_right_intro both
    // absent, the error names tab_layout.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The declared type drives the cast. A view under refresh_layout that is not a
      // SmartRefreshLayout throws ClassCastException here instead of reaching the null check.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_history_count_time;
      TextView tvHistoryCountTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryCountTime == null) {
        break missingId;
      }

      id = R.id.tv_right_intro;
      TextView tvRightIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvRightIntro == null) {
        break missingId;
      }

      // The root view must be a FrameLayout for this cast to succeed.
      return new FragmentTaCoinRightBinding((FrameLayout) rootView, recyclerView, refreshLayout,
          tabLayout, tvHistoryCountTime, tvRightIntro);
    }
    // Only reached via a break, so id names the failing lookup in package:type/entry form, for
    // example ending in id/tv_history_count_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
