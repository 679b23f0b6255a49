/*
 * Binds the reward_details_activity layout: a LinearLayoutCompat root holding a FrameLayout title
 * bar, a back AppCompatImageView, a TabLayout and a ViewPager. inflate produces the view tree and
 * passes its root to bind, which resolves the four children by id in a fixed order. bind either
 * returns a binding whose final fields point at those views, or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mall.trade.R;

public final class RewardDetailsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout clTitleBar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TabLayout tabView;

  @NonNull
  public final ViewPager viewPager;

  private RewardDetailsActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout clTitleBar, @NonNull AppCompatImageView ivBack,
      @NonNull TabLayout tabView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clTitleBar = clTitleBar;
    this.ivBack = ivBack;
    this.tabView = tabView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument lets the inflater size the root with the parent's layout params, while
    // attachment is deferred. A true attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.reward_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardDetailsActivityBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_title_bar;
      FrameLayout clTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (clTitleBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tabView;
      TabLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      // viewPager is checked last, so a layout missing both tabView and viewPager reports tabView.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed; getRoot returns that same
      // object typed as LinearLayoutCompat.
      return new RewardDetailsActivityBinding((LinearLayoutCompat) rootView, clTitleBar, ivBack,
          tabView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
