/*
 * Gives typed access to the eight child views of item_full_gift_goods, such as checkbox and flag
 * images and price and title texts, under a ConstraintLayout root. Both inflate overloads end in
 * bind, so both entry points run the same checks. Each required id is looked up in order, and the
 * first one that is absent stops binding with a NullPointerException carrying its resource name. A
 * returned binding therefore has every field non-null.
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

/**
 * Instances come only from bind, since the constructor is private, and one instance holds one
 * inflated row.
 */
public final class ItemFullGiftGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ImageView ivCountryImage;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final AppCompatImageView sdvImage;

  @NonNull
  public final TextView tvGoodMaxPrice;

  @NonNull
  public final TextView tvGoodNum;

  @NonNull
  public final TextView tvGoodPrice;

  @NonNull
  public final TextView tvGoodTitle;

  private ItemFullGiftGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkbox,
      @NonNull ImageView ivCountryImage, @NonNull ImageView ivFlag,
      @NonNull AppCompatImageView sdvImage, @NonNull TextView tvGoodMaxPrice,
      @NonNull TextView tvGoodNum, @NonNull TextView tvGoodPrice, @NonNull TextView tvGoodTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivCountryImage = ivCountryImage;
    this.ivFlag = ivFlag;
    this.sdvImage = sdvImage;
    this.tvGoodMaxPrice = tvGoodMaxPrice;
    this.tvGoodNum = tvGoodNum;
    this.tvGoodPrice = tvGoodPrice;
    this.tvGoodTitle = tvGoodTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFullGiftGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, no layout params come from a
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFullGiftGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the row root itself, which bind needs.
    // Attaching is done afterwards with addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_full_gift_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFullGiftGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups are tried in declaration order, and the first null breaks out. Once one fails, later
    // ids are never searched.
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_country_image;
      ImageView ivCountryImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryImage == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      AppCompatImageView sdvImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_good_max_price;
      TextView tvGoodMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodMaxPrice == null) {
        break missingId;
      }

      id = R.id.tv_good_num;
      TextView tvGoodNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodNum == null) {
        break missingId;
      }

      id = R.id.tv_good_price;
      TextView tvGoodPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodPrice == null) {
        break missingId;
      }

      id = R.id.tv_good_title;
      TextView tvGoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // root passed to bind is not a ConstraintLayout.
      return new ItemFullGiftGoodsBinding((ConstraintLayout) rootView, checkbox, ivCountryImage,
          ivFlag, sdvImage, tvGoodMaxPrice, tvGoodNum, tvGoodPrice, tvGoodTitle);
    }
    // Converts the failing numeric id back to its resource name. For example, a missing
    // tv_good_num is reported by that name after the five earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
