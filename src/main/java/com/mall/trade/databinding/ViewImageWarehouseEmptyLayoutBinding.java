/*
 * Binds view_image_warehouse_empty_layout, whose FrameLayout root has no children exposed as
 * fields. The binding only carries that root. inflate creates it, optionally adds it to a parent,
 * and bind checks it for null and casts it.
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

public final class ViewImageWarehouseEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewImageWarehouseEmptyLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageWarehouseEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageWarehouseEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while the view stays detached. The addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_image_warehouse_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageWarehouseEmptyLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null root is the only case this method reports as missing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewImageWarehouseEmptyLayoutBinding((FrameLayout) rootView);
  }
}
