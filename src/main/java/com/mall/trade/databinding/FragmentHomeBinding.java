/*
 * Binds the home screen layout. Its ConstraintLayout root holds one AppCompatImageView, three
 * ImageViews, a StatusBarFrameLayout, a RecyclerView, a SmartRefreshLayout and two plain Views.
 * inflate builds the tree from R.layout.fragment_home, optionally attaches it, and calls bind.
 * bind looks up nine ids in declaration order and either builds the binding or throws naming the
 * first missing one. The root ConstraintLayout is stored twice, as the private rootView_ returned
 * by getRoot and as the public rootView field, so both refer to one object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.mall.trade.widget.statusbar.StatusBarFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppCompatImageView clSearchBox;

  @NonNull
  public final ImageView ivBackTop;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivQrCodeScan;

  @NonNull
  public final StatusBarFrameLayout navLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so callers must cast it before using any subclass-specific method.
   */
  @NonNull
  public final View tvUnreadCount;

  @NonNull
  public final View viewSearchBox;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AppCompatImageView clSearchBox, @NonNull ImageView ivBackTop,
      @NonNull ImageView ivMessage, @NonNull ImageView ivQrCodeScan,
      @NonNull StatusBarFrameLayout navLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ConstraintLayout rootView,
      @NonNull View tvUnreadCount, @NonNull View viewSearchBox) {
    this.rootView_ = rootView_;
    this.clSearchBox = clSearchBox;
    this.ivBackTop = ivBackTop;
    this.ivMessage = ivMessage;
    this.ivQrCodeScan = ivQrCodeScan;
    this.navLayout = navLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.tvUnreadCount = tvUnreadCount;
    this.viewSearchBox = viewSearchBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.cl_search_box;
      AppCompatImageView clSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (clSearchBox == null) {
        break missingId;
      }

      id = R.id.iv_back_top;
      ImageView ivBackTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackTop == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // No lookup is done for rootView: the root itself is cast and reused. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here, after the first seven ids have
      // already passed.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_unread_count;
      View tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      id = R.id.view_search_box;
      View viewSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchBox == null) {
        break missingId;
      }

      // The same cast root goes in twice, once for rootView_ and once, as root, for the public
      // rootView field.
      return new FragmentHomeBinding((ConstraintLayout) rootView, clSearchBox, ivBackTop, ivMessage,
          ivQrCodeScan, navLayout, recyclerView, refreshLayout, root, tvUnreadCount, viewSearchBox);
    }
    // For example, with refreshLayout and view_search_box both absent, the break at refreshLayout
    // leaves its id in id, and the message names refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
