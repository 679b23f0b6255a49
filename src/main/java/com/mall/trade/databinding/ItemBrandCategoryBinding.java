/*
 * Binds the brand category item layout, rooted in a FrameLayout, to an image, two FrameLayout
 * containers and two text views found by id. Inflation from R.layout.item_brand_category feeds
 * bind. bind checks the five ids in declaration order and either builds the binding or throws with
 * the resource name of the first one missing.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemBrandCategoryBinding implements ViewBinding {
  /**
   * Typed as FrameLayout to match the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView brandImage;

  @NonNull
  public final FrameLayout imageBorder;

  @NonNull
  public final FrameLayout itemSelectedLayout;

  @NonNull
  public final TextView txBrandCountry;

  @NonNull
  public final TextView txBrandTitle;

  private ItemBrandCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView brandImage, @NonNull FrameLayout imageBorder,
      @NonNull FrameLayout itemSelectedLayout, @NonNull TextView txBrandCountry,
      @NonNull TextView txBrandTitle) {
    this.rootView = rootView;
    this.brandImage = brandImage;
    this.imageBorder = imageBorder;
    this.itemSelectedLayout = itemSelectedLayout;
    this.txBrandCountry = txBrandCountry;
    this.txBrandTitle = txBrandTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent makes addView throw a NullPointerException, despite
    // the @Nullable mark on the parameter.
    View root = inflater.inflate(R.layout.item_brand_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order brandImage, imageBorder, itemSelectedLayout, txBrandCountry,
    // txBrandTitle, and only the first absent one is reported. A layout missing both
    // txBrandCountry and txBrandTitle yields a message for txBrandCountry alone.
    missingId: {
      id = R.id.brandImage;
      AppCompatImageView brandImage = ViewBindings.findChildViewById(rootView, id);
      if (brandImage == null) {
        break missingId;
      }

      id = R.id.imageBorder;
      FrameLayout imageBorder = ViewBindings.findChildViewById(rootView, id);
      if (imageBorder == null) {
        break missingId;
      }

      id = R.id.itemSelectedLayout;
      FrameLayout itemSelectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectedLayout == null) {
        break missingId;
      }

      id = R.id.txBrandCountry;
      TextView txBrandCountry = ViewBindings.findChildViewById(rootView, id);
      if (txBrandCountry == null) {
        break missingId;
      }

      id = R.id.txBrandTitle;
      TextView txBrandTitle = ViewBindings.findChildViewById(rootView, id);
      if (txBrandTitle == null) {
        break missingId;
      }

      // Every local here is non-null, since each null result broke out of the block before this
      // point.
      return new ItemBrandCategoryBinding((FrameLayout) rootView, brandImage, imageBorder,
          itemSelectedLayout, txBrandCountry, txBrandTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
