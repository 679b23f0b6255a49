/*
 * Binds the item_gwc_update_activity layout, which exposes no child views, only its LinearLayout
 * root through getRoot. inflate passes the inflated root to bind, which checks it for null and
 * wraps it.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mall.trade.R;

public final class ItemGwcUpdateActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemGwcUpdateActivityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGwcUpdateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGwcUpdateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gwc_update_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGwcUpdateActivityBinding bind(@NonNull View rootView) {
    // With no children to look up there is no resource id to report, so a null root is reported by
    // the parameter name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be a LinearLayout.
    return new ItemGwcUpdateActivityBinding((LinearLayout) rootView);
  }
}
