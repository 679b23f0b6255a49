/*
 * Binds the common_loading resource to a RelativeLayout root and two image views. inflate creates
 * the tree and calls bind, which checks iv_loading and then iv_loading_icon. It stops at the first
 * id it cannot find and throws with that id's resource name; otherwise it builds the holder from
 * the root and both images.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class CommonLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same view as rootView; bind assigns both from one cast.
   */
  @NonNull
  public final RelativeLayout clCommonLoadingParent;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivLoadingIcon;

  private CommonLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clCommonLoadingParent, @NonNull ImageView ivLoading,
      @NonNull ImageView ivLoadingIcon) {
    this.rootView = rootView;
    this.clCommonLoadingParent = clCommonLoadingParent;
    this.ivLoading = ivLoading;
    this.ivLoadingIcon = ivLoadingIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from parent without
    // attaching it. The addView below does the attaching when asked, so parent must not be null in
    // that case.
    View root = inflater.inflate(R.layout.common_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    RelativeLayout clCommonLoadingParent = (RelativeLayout) rootView;

    int id;
    // Lookups run in order, so if both images are missing the message names iv_loading only.
    missingId: {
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

      return new CommonLoadingBinding((RelativeLayout) rootView, clCommonLoadingParent, ivLoading,
          ivLoadingIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
