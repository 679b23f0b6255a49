/*
 * Binds the refresh footer layout: a ConstraintLayout root and five descendants, which are a
 * nested ConstraintLayout, two ImageViews and two TextViews. Both inflate methods route through
 * bind. bind looks the children up by id in a fixed order and throws on the first absent one, so
 * an instance exists only when all five are present.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class LayoutRefreshFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCompleteParent;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivLoadingIcon;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvTipMsg;

  private LayoutRefreshFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCompleteParent, @NonNull ImageView ivLoading,
      @NonNull ImageView ivLoadingIcon, @NonNull TextView tvComplete, @NonNull TextView tvTipMsg) {
    this.rootView = rootView;
    this.clCompleteParent = clCompleteParent;
    this.ivLoading = ivLoading;
    this.ivLoadingIcon = ivLoadingIcon;
    this.tvComplete = tvComplete;
    this.tvTipMsg = tvTipMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which leaves the footer root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached by the inflater. It takes its layout
    // params from parent, and bind receives the footer root rather than the container.
    View root = inflater.inflate(R.layout.layout_refresh_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefreshFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are absent. With both iv_loading
      // and tv_tip_msg missing, only iv_loading is named.
      id = R.id.cl_complete_parent;
      ConstraintLayout clCompleteParent = ViewBindings.findChildViewById(rootView, id);
      if (clCompleteParent == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_loading_icon;
      ImageView ivLoadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingIcon == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_tip_msg;
      TextView tvTipMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTipMsg == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a different root type fails with
      // ClassCastException, not the missing-view message.
      return new LayoutRefreshFooterBinding((ConstraintLayout) rootView, clCompleteParent, ivLoading,
          ivLoadingIcon, tvComplete, tvTipMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException carrying the resource name, in line
    // with the non-null guarantee the fields declare.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
