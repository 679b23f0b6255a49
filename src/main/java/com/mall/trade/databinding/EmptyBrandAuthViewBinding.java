/*
 * Binds empty_brand_auth_view, a RelativeLayout root with an icon ImageView and two TextViews.
 * inflate inflates the layout and passes the root to bind. bind takes emptyLayout from the root
 * itself and then finds the three children by id, throwing a NullPointerException with the
 * resource name of the first missing one.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class EmptyBrandAuthViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final ImageView ivEmptyIcon;

  @NonNull
  public final TextView tvEmptyTips;

  @NonNull
  public final TextView tvEmptyToApply;

  private EmptyBrandAuthViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout emptyLayout, @NonNull ImageView ivEmptyIcon,
      @NonNull TextView tvEmptyTips, @NonNull TextView tvEmptyToApply) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.ivEmptyIcon = ivEmptyIcon;
    this.tvEmptyTips = tvEmptyTips;
    this.tvEmptyToApply = tvEmptyToApply;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyBrandAuthViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyBrandAuthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false and done below, so bind gets the layout root; a true attachToParent requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.empty_brand_auth_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyBrandAuthViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by casting the root rather than by lookup, so it can never break out of the block; a
      // root of another type throws ClassCastException here before any child is searched.
      RelativeLayout emptyLayout = (RelativeLayout) rootView;

      // Lookups follow in the order iv_empty_icon, tv_empty_tips, tv_empty_to_apply, with id set
      // first so a break reports the right one.
      id = R.id.iv_empty_icon;
      ImageView ivEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyIcon == null) {
        break missingId;
      }

      id = R.id.tv_empty_tips;
      TextView tvEmptyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTips == null) {
        break missingId;
      }

      id = R.id.tv_empty_to_apply;
      TextView tvEmptyToApply = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyToApply == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as emptyLayout.
      return new EmptyBrandAuthViewBinding((RelativeLayout) rootView, emptyLayout, ivEmptyIcon,
          tvEmptyTips, tvEmptyToApply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
