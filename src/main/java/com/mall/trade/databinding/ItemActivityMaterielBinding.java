/*
 * Holds the children of a layout with a ConstraintLayout root: two AppCompatImageViews, an
 * ImageView, a nested ConstraintLayout and four TextViews. inflate produces the view tree and
 * defers to bind. bind searches the tree under the root for each id in a fixed order and returns a
 * holder only when all eight are found. The first absent id ends the search and is reported
 * through a NullPointerException whose message carries the resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemActivityMaterielBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView brandImage;

  @NonNull
  public final TextView exchangeButton;

  @NonNull
  public final ConstraintLayout headView;

  @NonNull
  public final ImageView ivGoodFlag;

  @NonNull
  public final AppCompatImageView sdvMaterielImage;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvMaterielTitle;

  private ItemActivityMaterielBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView brandImage, @NonNull TextView exchangeButton,
      @NonNull ConstraintLayout headView, @NonNull ImageView ivGoodFlag,
      @NonNull AppCompatImageView sdvMaterielImage, @NonNull TextView tvBrandName,
      @NonNull TextView tvCoin, @NonNull TextView tvMaterielTitle) {
    this.rootView = rootView;
    this.brandImage = brandImage;
    this.exchangeButton = exchangeButton;
    this.headView = headView;
    this.ivGoodFlag = ivGoodFlag;
    this.sdvMaterielImage = sdvMaterielImage;
    this.tvBrandName = tvBrandName;
    this.tvCoin = tvCoin;
    this.tvMaterielTitle = tvMaterielTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityMaterielBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root keeps no container LayoutParams, and the caller
    // decides where the view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityMaterielBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added below, after inflation
    // with the parent's LayoutParams.
    View root = inflater.inflate(R.layout.item_activity_materiel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityMaterielBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id precedes its lookup, so leaving this block early always leaves id
    // pointing at the view that was not found.
    missingId: {
      // Order matters only for reporting: if brand_image and tv_coin are both absent, the error
      // names brand_image because it is searched first.
      id = R.id.brand_image;
      AppCompatImageView brandImage = ViewBindings.findChildViewById(rootView, id);
      if (brandImage == null) {
        break missingId;
      }

      id = R.id.exchange_button;
      TextView exchangeButton = ViewBindings.findChildViewById(rootView, id);
      if (exchangeButton == null) {
        break missingId;
      }

      id = R.id.head_view;
      // head_view is a nested ConstraintLayout found by id, not the root itself; the root is
      // reached through getRoot.
      ConstraintLayout headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.iv_good_flag;
      ImageView ivGoodFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodFlag == null) {
        break missingId;
      }

      id = R.id.sdv_materiel_image;
      AppCompatImageView sdvMaterielImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvMaterielImage == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_materiel_title;
      TextView tvMaterielTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterielTitle == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups, so a root that is not a ConstraintLayout
      // shows up as a ClassCastException at this point.
      return new ItemActivityMaterielBinding((ConstraintLayout) rootView, brandImage, exchangeButton,
          headView, ivGoodFlag, sdvMaterielImage, tvBrandName, tvCoin, tvMaterielTitle);
    }
    // Example: a missing tv_materiel_title leaves id at R.id.tv_materiel_title, and the message
    // ends in a name of the form package:id/tv_materiel_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
