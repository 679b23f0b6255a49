/*
 * Wraps item_home_brand_list, exposing its root ConstraintLayout, two image views, a RecyclerView
 * and two text views as final fields. inflate builds the view tree from the layout and hands it to
 * bind. bind resolves the five children by id in a fixed order and either returns a fully
 * populated binding or throws, so code using the fields need not null-check them.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemHomeBrandListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView brandBgView;

  @NonNull
  public final RecyclerView rvBrandList;

  @NonNull
  public final AppCompatImageView sdvItemImage;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private ItemHomeBrandListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView brandBgView, @NonNull RecyclerView rvBrandList,
      @NonNull AppCompatImageView sdvItemImage, @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.brandBgView = brandBgView;
    this.rvBrandList = rvBrandList;
    this.sdvItemImage = sdvItemImage;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBrandListBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params generated
    // from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_brand_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBrandListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order brand_bg_view, rv_brand_list, sdv_item_image, tv_1, tv_2, and the
    // first missing view stops the block. If both tv_1 and tv_2 were absent, only tv_1 would be
    // reported.
    missingId: {
      id = R.id.brand_bg_view;
      ImageView brandBgView = ViewBindings.findChildViewById(rootView, id);
      if (brandBgView == null) {
        break missingId;
      }

      id = R.id.rv_brand_list;
      RecyclerView rvBrandList = ViewBindings.findChildViewById(rootView, id);
      if (rvBrandList == null) {
        break missingId;
      }

      id = R.id.sdv_item_image;
      AppCompatImageView sdvItemImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvItemImage == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a different root type would throw
      // ClassCastException here even after every child was found.
      return new ItemHomeBrandListBinding((ConstraintLayout) rootView, brandBgView, rvBrandList,
          sdvItemImage, tv1, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
