/*
 * Wraps the root of the combo_goods_details_item_space_layout resource, which exposes no child
 * views, so bind only checks and casts the root.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.mall.trade.R;

public final class ComboGoodsDetailsItemSpaceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ComboGoodsDetailsItemSpaceLayoutBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ComboGoodsDetailsItemSpaceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComboGoodsDetailsItemSpaceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the root is added to parent in the next step when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.combo_goods_details_item_space_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComboGoodsDetailsItemSpaceLayoutBinding bind(@NonNull View rootView) {
    // Rejects null explicitly because there is no child lookup that would fail on it first; a root
    // that is not a LinearLayoutCompat fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ComboGoodsDetailsItemSpaceLayoutBinding((LinearLayoutCompat) rootView);
  }
}
