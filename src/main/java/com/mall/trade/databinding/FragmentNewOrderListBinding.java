/*
 * Connects the fragment_new_order_list layout to a binding whose FrameLayout root holds a
 * RecyclerView, a SmartRefreshLayout and a loading layout with two images. inflate builds the tree
 * and hands its root to bind. bind resolves the five children by id in a fixed order and
 * constructs the binding only if all are found, throwing with the first missing id otherwise.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentNewOrderListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every field here, final and non-null once the binding exists; instances come only through
   * bind.
   */
  @NonNull
  public final ImageView imageLoading;

  @NonNull
  public final ImageView ivLoadingIcon;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentNewOrderListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageLoading, @NonNull ImageView ivLoadingIcon,
      @NonNull ConstraintLayout loadingLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.imageLoading = imageLoading;
    this.ivLoadingIcon = ivLoadingIcon;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root rather than the parent; the
    // parent, if any, only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_new_order_list, parent, false);
    // Manual attaching requires a non-null parent; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewOrderListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup records its id first, so a later break reports exactly the view that was not
      // found. For example, if image_loading is present but iv_loading_icon is not, the message
      // names iv_loading_icon.
      id = R.id.image_loading;
      ImageView imageLoading = ViewBindings.findChildViewById(rootView, id);
      if (imageLoading == null) {
        break missingId;
      }

      id = R.id.iv_loading_icon;
      ImageView ivLoadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingIcon == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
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

      // Constructed only after all five lookups succeeded; the cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new FragmentNewOrderListBinding((FrameLayout) rootView, imageLoading, ivLoadingIcon,
          loadingLayout, recyclerView, refreshLayout);
    }
    // Converts the id left by the break into a resource name, so the error identifies the missing
    // view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
