/*
 * Wraps the reward_details_item_layout_footer layout, whose LinearLayoutCompat root is the only
 * bound view and is exposed both through getRoot() and as titleLayout. bind performs no child
 * lookups, so it cannot report a missing view; it only checks for null and casts the root.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.mall.trade.R;

public final class RewardDetailsItemLayoutFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat titleLayout;

  private RewardDetailsItemLayoutFooterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat titleLayout) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardDetailsItemLayoutFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardDetailsItemLayoutFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reward_details_item_layout_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardDetailsItemLayoutFooterBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently and store null in both non-null fields, so a null root
    // is rejected explicitly with the parameter name as message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    LinearLayoutCompat titleLayout = (LinearLayoutCompat) rootView;

    return new RewardDetailsItemLayoutFooterBinding((LinearLayoutCompat) rootView, titleLayout);
  }
}
