/*
 * Binds item_staff_permission, a FrameLayout row with a title, subtitle, default label, selection
 * image and bottom line, each held in a final field. Both inflate overloads end in bind. bind
 * searches the five ids under the root in order and either returns the binding or throws with the
 * resource name of the first id not found.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemStaffPermissionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so any view class under R.id.bottom_line satisfies the lookup.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemStaffPermissionBinding(@NonNull FrameLayout rootView, @NonNull View bottomLine,
      @NonNull ImageView ivSelect, @NonNull TextView tvDefault, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.ivSelect = ivSelect;
    this.tvDefault = tvDefault;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStaffPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStaffPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root; attaching, if asked, happens by
    // addView next.
    View root = inflater.inflate(R.layout.item_staff_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStaffPermissionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // With bottom_line and iv_select present but tv_default absent, the block exits holding
    // R.id.tv_default and never checks the two title ids.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast rather than searched, so it must be a FrameLayout or ClassCastException
      // is thrown.
      return new ItemStaffPermissionBinding((FrameLayout) rootView, bottomLine, ivSelect,
          tvDefault, tvSubTitle, tvTitle);
    }
    // Resolves the id to its resource name to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
