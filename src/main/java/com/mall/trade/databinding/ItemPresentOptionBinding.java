/*
 * Binds the item_present_option layout, whose ConstraintLayout root holds ten looked-up children:
 * two FrameLayout buttons, two ImageViews, a LinearLayout, an AppCompatImageView and four
 * TextViews. The two-argument inflate() inflates the resource, attaches it to a parent if asked,
 * and passes the root to bind(). bind() checks the ids one after another in a fixed order and
 * builds the instance only if every view exists; otherwise it throws a NullPointerException naming
 * the first missing id. The public final fields are set once in the private constructor, and apart
 * from getRoot() they are the only way to reach the children.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemPresentOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout addButton;

  @NonNull
  public final ImageView ivCountryImage;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final LinearLayout operateLayout;

  @NonNull
  public final FrameLayout reduceButton;

  @NonNull
  public final AppCompatImageView sdvImage;

  @NonNull
  public final TextView tvGoodMaxPrice;

  @NonNull
  public final TextView tvGoodPrice;

  @NonNull
  public final TextView tvGoodTitle;

  @NonNull
  public final TextView tvNum;

  /**
   * The constructor is private, so instances come only from bind(), which guarantees every
   * argument was found.
   */
  private ItemPresentOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout addButton, @NonNull ImageView ivCountryImage, @NonNull ImageView ivFlag,
      @NonNull LinearLayout operateLayout, @NonNull FrameLayout reduceButton,
      @NonNull AppCompatImageView sdvImage, @NonNull TextView tvGoodMaxPrice,
      @NonNull TextView tvGoodPrice, @NonNull TextView tvGoodTitle, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.ivCountryImage = ivCountryImage;
    this.ivFlag = ivFlag;
    this.operateLayout = operateLayout;
    this.reduceButton = reduceButton;
    this.sdvImage = sdvImage;
    this.tvGoodMaxPrice = tvGoodMaxPrice;
    this.tvGoodPrice = tvGoodPrice;
    this.tvGoodTitle = tvGoodTitle;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPresentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the root's own layout_ attributes are not
    // applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPresentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's root itself, which bind() needs to cast; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.item_present_option, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPresentOptionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id as soon as a required view is missing.
    int id;
    missingId: {
      // The ids are checked in this order, and that order decides which one is reported when
      // several are missing.
      id = R.id.add_button;
      FrameLayout addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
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

      id = R.id.operate_layout;
      LinearLayout operateLayout = ViewBindings.findChildViewById(rootView, id);
      if (operateLayout == null) {
        break missingId;
      }

      id = R.id.reduce_button;
      FrameLayout reduceButton = ViewBindings.findChildViewById(rootView, id);
      if (reduceButton == null) {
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

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views; a root that is not a
      // ConstraintLayout fails the cast with a ClassCastException.
      return new ItemPresentOptionBinding((ConstraintLayout) rootView, addButton, ivCountryImage,
          ivFlag, operateLayout, reduceButton, sdvImage, tvGoodMaxPrice, tvGoodPrice, tvGoodTitle,
          tvNum);
    }
    // For example, if only tv_num is absent, the nine earlier checks pass, id is left at
    // R.id.tv_num, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
