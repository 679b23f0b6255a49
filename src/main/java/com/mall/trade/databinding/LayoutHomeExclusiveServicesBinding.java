/*
 * Binds the layout_home_exclusive_services layout, a ConstraintLayout root holding an image view
 * and a RecyclerView, to final typed fields. The inflate overloads build the tree and delegate to
 * bind. bind is the only place that constructs the wrapper, so every instance holds non-null
 * children.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class LayoutHomeExclusiveServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgView;

  @NonNull
  public final RecyclerView sdvItemList;

  private LayoutHomeExclusiveServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgView, @NonNull RecyclerView sdvItemList) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.sdvItemList = sdvItemList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeExclusiveServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeExclusiveServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, and the addView below does any attaching.
    // attachToParent set to true with a null parent fails inside addView.
    View root = inflater.inflate(R.layout.layout_home_exclusive_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeExclusiveServicesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run bg_view first and then sdv_item_list. A miss stores that id and skips the
    // constructor, so if both were absent the error names only bg_view.
    missingId: {
      AppCompatImageView bgView = ViewBindings.findChildViewById(rootView, R.id.bg_view);
      if (bgView == null) {
        id = R.id.bg_view;
        break missingId;
      }

      RecyclerView sdvItemList = ViewBindings.findChildViewById(rootView, R.id.sdv_item_list);
      if (sdvItemList == null) {
        id = R.id.sdv_item_list;
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Another root type throws ClassCastException
      // here, after both children were already found.
      return new LayoutHomeExclusiveServicesBinding((ConstraintLayout) rootView, bgView,
          sdvItemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
