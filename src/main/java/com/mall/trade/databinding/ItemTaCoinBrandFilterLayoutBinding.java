/*
 * Wraps the item_ta_coin_brand_filter_layout layout, whose root is itself a single TextView, so
 * there are no child lookups. Both inflate overloads pass the inflated root to bind, which checks
 * it for null and exposes it as both the root and tvBrand.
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

public final class ItemTaCoinBrandFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Always the same object as rootView, because the layout's only view is its root.
   */
  @NonNull
  public final TextView tvBrand;

  private ItemTaCoinBrandFilterLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView tvBrand) {
    this.rootView = rootView;
    this.tvBrand = tvBrand;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaCoinBrandFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaCoinBrandFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ta_coin_brand_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaCoinBrandFilterLayoutBinding bind(@NonNull View rootView) {
    // Casting null would pass silently, so without this check a null root would yield a binding
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView tvBrand = (TextView) rootView;

    return new ItemTaCoinBrandFilterLayoutBinding((TextView) rootView, tvBrand);
  }
}
