/*
 * Wraps the coin tab layout, whose root is a LinearLayout with no child views referenced by id, so
 * a binding holds only the root. The inflate overloads build it from
 * R.layout.item_brand_coin_tab_layout, and bind casts it.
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

public final class ItemBrandCoinTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemBrandCoinTabLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandCoinTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandCoinTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_brand_coin_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandCoinTabLayoutBinding bind(@NonNull View rootView) {
    // No child lookup runs here to fail on a null root, so the null check is explicit. A root that
    // is not a LinearLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemBrandCoinTabLayoutBinding((LinearLayout) rootView);
  }
}
