/*
 * Binds a layout made of a single TextView root. bind checks for null and exposes that root as the
 * menu field, with no child lookups.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mall.trade.R;

public final class ItemCategoryMenuBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCategoryMenu;

  private ItemCategoryMenuBinding(@NonNull TextView rootView,
      @NonNull TextView tvCategoryMenu) {
    this.rootView = rootView;
    this.tvCategoryMenu = tvCategoryMenu;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryMenuBinding bind(@NonNull View rootView) {
    // A null root throws with the message "rootView" before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvCategoryMenu and rootView are the same object. Setting text or listeners on one affects
    // what getRoot returns.
    TextView tvCategoryMenu = (TextView) rootView;

    return new ItemCategoryMenuBinding((TextView) rootView, tvCategoryMenu);
  }
}
