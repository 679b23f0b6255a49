/*
 * Binds the subject_goods_component layout, whose root is itself a RecyclerView and is the only
 * view kept. The inflate overloads inflate without attaching, attach only on request, and call
 * bind, which checks for null and casts.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mall.trade.R;

public final class SubjectGoodsComponentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private SubjectGoodsComponentBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectGoodsComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectGoodsComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subject_goods_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectGoodsComponentBinding bind(@NonNull View rootView) {
    // Stops a null root here; otherwise the cast below would accept null and getRoot would return
    // it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a RecyclerView; any other type throws a ClassCastException here.
    return new SubjectGoodsComponentBinding((RecyclerView) rootView);
  }
}
