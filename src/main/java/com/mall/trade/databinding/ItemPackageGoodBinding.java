/*
 * Binds the item_package_good layout: a ConstraintLayout root with six required views below it,
 * exposed as final public fields. inflate creates the layout and passes the root to bind. bind
 * looks up each id in order, constructs the binding only if all are present, and otherwise throws,
 * naming the first missing id.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemPackageGoodBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts it to ConstraintLayout, so the layout's top element must be
   * one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class under divide_line satisfies the lookup.
   */
  @NonNull
  public final View divideLine;

  /**
   * Must be an AppCompatImageView or a subclass; another class under sdv_good_image fails at its
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView sdvGoodImage;

  @NonNull
  public final TextView tvGoodNum;

  @NonNull
  public final TextView tvGoodPrice;

  @NonNull
  public final TextView tvGoodTitle;

  @NonNull
  public final TextView tvOriginPrice;

  /**
   * Private, so only bind creates instances, after all six views were found.
   */
  private ItemPackageGoodBinding(@NonNull ConstraintLayout rootView, @NonNull View divideLine,
      @NonNull AppCompatImageView sdvGoodImage, @NonNull TextView tvGoodNum,
      @NonNull TextView tvGoodPrice, @NonNull TextView tvGoodTitle,
      @NonNull TextView tvOriginPrice) {
    this.rootView = rootView;
    this.divideLine = divideLine;
    this.sdvGoodImage = sdvGoodImage;
    this.tvGoodNum = tvGoodNum;
    this.tvGoodPrice = tvGoodPrice;
    this.tvGoodTitle = tvGoodTitle;
    this.tvOriginPrice = tvOriginPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent, which is what bind needs. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_package_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageGoodBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` for the error message.
    int id;
    // Each failed lookup breaks to the throw. For example, if tv_good_num and tv_origin_price were
    // both absent, tv_good_num is named, because it is checked first.
    missingId: {
      id = R.id.divide_line;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.sdv_good_image;
      AppCompatImageView sdvGoodImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvGoodImage == null) {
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

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all lookups
      // passed.
      return new ItemPackageGoodBinding((ConstraintLayout) rootView, divideLine, sdvGoodImage,
          tvGoodNum, tvGoodPrice, tvGoodTitle, tvOriginPrice);
    }
    // id is still the value from the failed lookup; getResourceName expands it for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
