/*
 * Inflates the item_pick_picture_layout resource, or wraps an already inflated copy, and exposes
 * its FrameLayout root through getRoot(); no child views are bound. Both inflate overloads end in
 * bind(), which is the only place an instance is built.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mall.trade.R;

public final class ItemPickPictureLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemPickPictureLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickPictureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickPictureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, and bind()
    // casts that root; the parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_pick_picture_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickPictureLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemPickPictureLayoutBinding((FrameLayout) rootView);
  }
}
