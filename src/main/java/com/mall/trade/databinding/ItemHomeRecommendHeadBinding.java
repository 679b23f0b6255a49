/*
 * Wraps the item_home_recommend_head layout, whose LinearLayout root has no child views referenced
 * by ID, so the binding exposes only that root through getRoot. Both inflate overloads end in
 * bind.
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

public final class ItemHomeRecommendHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemHomeRecommendHeadBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecommendHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecommendHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching is left to addView, which fails on a null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_recommend_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecommendHeadBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave getRoot returning null, so a null root is rejected
    // here, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a LinearLayout.
    return new ItemHomeRecommendHeadBinding((LinearLayout) rootView);
  }
}
