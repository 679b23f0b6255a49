/*
 * Wraps the item_seckill_time_text layout, whose LinearLayout root has no child views to bind, so
 * the binding holds only the root. inflate works as in the other bindings. bind does no lookups
 * and fails only on a null view or on a root that is not a LinearLayout.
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

public final class ItemSeckillTimeTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemSeckillTimeTextBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeckillTimeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeckillTimeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_seckill_time_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeckillTimeTextBinding bind(@NonNull View rootView) {
    // With no child lookups to catch a bad argument, this check stops a null root from being
    // stored, because casting null would succeed silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSeckillTimeTextBinding((LinearLayout) rootView);
  }
}
