/*
 * Binds the home page layout to typed view references. inflate builds the tree from
 * R.layout.fragment_home_page and hands its root to bind. bind looks up four child views by id in
 * a fixed order and stops at the first missing one with a NullPointerException; when none is
 * missing, it wraps them with the root in a holder of final fields. The root is stored twice, in
 * the private field that getRoot returns and in the public rootView field, and both refer to the
 * same ConstraintLayout.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView idxPageListView;

  @NonNull
  public final ImageView ivBackTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentHomePageBinding(@NonNull ConstraintLayout rootView_,
      @NonNull RecyclerView idxPageListView, @NonNull ImageView ivBackTop,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.idxPageListView = idxPageListView;
    this.ivBackTop = ivBackTop;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching the view. Attaching happens
    // only below, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // Every lookup runs in order, and any null breaks out of this block past the return. Only the
    // first absent view is named in the exception, and later lookups never run.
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

      // A root that is not a ConstraintLayout throws ClassCastException here instead of the
      // missing-view exception.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      return new FragmentHomePageBinding((ConstraintLayout) rootView, idxPageListView, ivBackTop,
          recyclerView, refreshLayout, rootView_);
    }
    // getResourceName turns the failed id into its full name in package:id/entry form, such as an
    // entry of iv_back_top when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
