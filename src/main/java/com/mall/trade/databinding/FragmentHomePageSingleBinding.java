/*
 * Binds R.layout.fragment_home_page_single, whose ConstraintLayout root adds a
 * StatusBarFrameLayout, a second ImageView and a plain View to the two RecyclerViews, image view
 * and refresh layout of the home page layout. inflate inflates the tree and passes the root to
 * bind. bind looks up seven child views in a fixed order and throws at the first missing one;
 * otherwise it builds the holder. The root is kept in both rootView_ and rootView, which refer to
 * the same object.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.mall.trade.widget.statusbar.StatusBarFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomePageSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView idxPageListView;

  @NonNull
  public final ImageView ivBackTop;

  @NonNull
  public final ImageView ivQrCodeScan;

  @NonNull
  public final StatusBarFrameLayout navLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as a plain View, so callers need a cast for any widget-specific call.
   */
  @NonNull
  public final View viewSearchBox;

  private FragmentHomePageSingleBinding(@NonNull ConstraintLayout rootView_,
      @NonNull RecyclerView idxPageListView, @NonNull ImageView ivBackTop,
      @NonNull ImageView ivQrCodeScan, @NonNull StatusBarFrameLayout navLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ConstraintLayout rootView, @NonNull View viewSearchBox) {
    this.rootView_ = rootView_;
    this.idxPageListView = idxPageListView;
    this.ivBackTop = ivBackTop;
    this.ivQrCodeScan = ivQrCodeScan;
    this.navLayout = navLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.viewSearchBox = viewSearchBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentHomePageSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflation from attaching, and parent only shapes layout params. addView below
    // attaches when asked and requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_home_page_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageSingleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // A null from any lookup breaks out here and skips the constructor call, so reaching the
    // return means all seven views were found.
    missingId: {
      id = R.id.idx_page_list_view;
      RecyclerView idxPageListView = ViewBindings.findChildViewById(rootView, id);
      if (idxPageListView == null) {
        break missingId;
      }

      id = R.id.iv_back_top;
      ImageView ivBackTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackTop == null) {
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

      // The cast runs before the view_search_box lookup. A root of another type therefore raises
      // ClassCastException even when that last view is also absent.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.view_search_box;
      View viewSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchBox == null) {
        break missingId;
      }

      // The same cast root fills both the first and the eighth constructor parameters.
      return new FragmentHomePageSingleBinding((ConstraintLayout) rootView, idxPageListView,
          ivBackTop, ivQrCodeScan, navLayout, recyclerView, refreshLayout, rootView_,
          viewSearchBox);
    }
    // At this point id still holds the id whose lookup returned null, so the message names that
    // view and no later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
