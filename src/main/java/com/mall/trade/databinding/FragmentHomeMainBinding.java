/*
 * Binds the main home layout: a ConstraintLayout root containing three AppCompatImageViews, one
 * ImageView, a StatusBarFrameLayout, a ZLTabView, a ViewPager and a plain View. inflate builds the
 * tree from R.layout.fragment_home_main, optionally adds it to parent, and calls bind. bind
 * resolves eight ids in a fixed order and returns a binding only when all are found; otherwise it
 * throws with the resource name of the first missing id. The root appears both as the private
 * rootView_ behind getRoot and as the public rootView field, one object under two names.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.mall.trade.R;
import com.mall.trade.view.ZLTabView;
import com.mall.trade.widget.statusbar.StatusBarFrameLayout;

public final class FragmentHomeMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppCompatImageView clSearchBox;

  @NonNull
  public final ImageView ivQrCodeScan;

  @NonNull
  public final StatusBarFrameLayout navLayout;

  @NonNull
  public final AppCompatImageView quickReplenishmentTipView;

  @NonNull
  public final AppCompatImageView quickReplenishmentView;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ZLTabView tabView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Declared as plain View, so any subclass-specific use needs a cast by the caller.
   */
  @NonNull
  public final View viewSearchBox;

  private FragmentHomeMainBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AppCompatImageView clSearchBox, @NonNull ImageView ivQrCodeScan,
      @NonNull StatusBarFrameLayout navLayout, @NonNull AppCompatImageView quickReplenishmentTipView,
      @NonNull AppCompatImageView quickReplenishmentView, @NonNull ConstraintLayout rootView,
      @NonNull ZLTabView tabView, @NonNull ViewPager viewPager, @NonNull View viewSearchBox) {
    this.rootView_ = rootView_;
    this.clSearchBox = clSearchBox;
    this.ivQrCodeScan = ivQrCodeScan;
    this.navLayout = navLayout;
    this.quickReplenishmentTipView = quickReplenishmentTipView;
    this.quickReplenishmentView = quickReplenishmentView;
    this.rootView = rootView;
    this.tabView = tabView;
    this.viewPager = viewPager;
    this.viewSearchBox = viewSearchBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root; attachToParent set to true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_home_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.cl_search_box;
      AppCompatImageView clSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (clSearchBox == null) {
        break missingId;
      }

      id = R.id.iv_qr_code_scan;
      ImageView ivQrCodeScan = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCodeScan == null) {
        break missingId;
      }

      id = R.id.nav_layout;
      StatusBarFrameLayout navLayout = ViewBindings.findChildViewById(rootView, id);
      if (navLayout == null) {
        break missingId;
      }

      id = R.id.quick_replenishment_tip_view;
      AppCompatImageView quickReplenishmentTipView = ViewBindings.findChildViewById(rootView, id);
      if (quickReplenishmentTipView == null) {
        break missingId;
      }

      id = R.id.quick_replenishment_view;
      AppCompatImageView quickReplenishmentView = ViewBindings.findChildViewById(rootView, id);
      if (quickReplenishmentView == null) {
        break missingId;
      }

      // The root is taken by casting rather than by lookup, so it cannot be missing. A root of
      // another type throws ClassCastException here, before tabView is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tabView;
      ZLTabView tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_search_box;
      View viewSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchBox == null) {
        break missingId;
      }

      // rootView_ and root are the same ConstraintLayout, filling both the private and the public
      // root fields.
      return new FragmentHomeMainBinding((ConstraintLayout) rootView, clSearchBox, ivQrCodeScan,
          navLayout, quickReplenishmentTipView, quickReplenishmentView, root, tabView, viewPager,
          viewSearchBox);
    }
    // For example, if viewPager is absent while tabView is present, the break leaves
    // R.id.viewPager in id, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
