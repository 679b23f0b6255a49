/*
 * Holds the seventeen children of a layout with a ConstraintLayout root: four AppCompatImageViews,
 * three nested ConstraintLayouts, a plain View, a LinearLayout and eight TextViews. inflate turns
 * the layout resource into views and passes the root to bind. bind resolves every child by id in a
 * fixed order and builds the holder only when all are present. The first absent id stops the
 * search and is reported by name in a NullPointerException. Because the constructor takes every
 * view as a separate argument, adding or removing a child means changing the field list, the
 * constructor and the lookup sequence together.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemActivityPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView activityImage;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final AppCompatImageView brandImage;

  /**
   * Typed as plain View, so the lookup accepts whatever view class carries divide_line.
   */
  @NonNull
  public final View divideLine;

  @NonNull
  public final TextView exchangeButton;

  @NonNull
  public final ConstraintLayout goodsLayout;

  @NonNull
  public final ConstraintLayout headView;

  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final AppCompatImageView img2;

  @NonNull
  public final AppCompatImageView img3;

  @NonNull
  public final TextView jinHuoFlag;

  /**
   * Declared as a LinearLayout, so the view with id tag_flex_box must be a LinearLayout or a
   * subclass, or the typed lookup fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout tagFlexBox;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoinMsg;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * Private, so a holder exists only after bind has found every one of the seventeen children.
   */
  private ItemActivityPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView activityImage, @NonNull ConstraintLayout bottomLayout,
      @NonNull AppCompatImageView brandImage, @NonNull View divideLine,
      @NonNull TextView exchangeButton, @NonNull ConstraintLayout goodsLayout,
      @NonNull ConstraintLayout headView, @NonNull AppCompatImageView img1,
      @NonNull AppCompatImageView img2, @NonNull AppCompatImageView img3,
      @NonNull TextView jinHuoFlag, @NonNull LinearLayout tagFlexBox,
      @NonNull TextView tvActivityName, @NonNull TextView tvBrandName, @NonNull TextView tvCoin,
      @NonNull TextView tvCoinMsg, @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.activityImage = activityImage;
    this.bottomLayout = bottomLayout;
    this.brandImage = brandImage;
    this.divideLine = divideLine;
    this.exchangeButton = exchangeButton;
    this.goodsLayout = goodsLayout;
    this.headView = headView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.jinHuoFlag = jinHuoFlag;
    this.tagFlexBox = tagFlexBox;
    this.tvActivityName = tvActivityName;
    this.tvBrandName = tvBrandName;
    this.tvCoin = tvCoin;
    this.tvCoinMsg = tvCoinMsg;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root receives no parent LayoutParams and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the parent's LayoutParams are used during inflation; the explicit addView below is the
    // only attach.
    View root = inflater.inflate(R.layout.item_activity_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityPlanBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the view being searched for, so when a search fails and
    // leaves this block, id names that missing view.
    missingId: {
      // Lookups follow this order; if activity_image and tv_update_time are both absent, the error
      // names activity_image because it is checked first.
      id = R.id.activity_image;
      AppCompatImageView activityImage = ViewBindings.findChildViewById(rootView, id);
      if (activityImage == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.brand_image;
      AppCompatImageView brandImage = ViewBindings.findChildViewById(rootView, id);
      if (brandImage == null) {
        break missingId;
      }

      id = R.id.divide_line;
      // Because divideLine is a plain View, this lookup fails only when the id is absent, never
      // because of the view's class.
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.exchange_button;
      TextView exchangeButton = ViewBindings.findChildViewById(rootView, id);
      if (exchangeButton == null) {
        break missingId;
      }

      id = R.id.goods_layout;
      ConstraintLayout goodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsLayout == null) {
        break missingId;
      }

      id = R.id.head_view;
      ConstraintLayout headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      // img_1, img_2 and img_3 are separate required children; a layout lacking any one of them
      // cannot be bound.
      id = R.id.img_1;
      AppCompatImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      AppCompatImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      AppCompatImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.jin_huo_flag;
      TextView jinHuoFlag = ViewBindings.findChildViewById(rootView, id);
      if (jinHuoFlag == null) {
        break missingId;
      }

      id = R.id.tag_flex_box;
      // The assignment casts to LinearLayout, so a tag_flex_box of another view class throws
      // ClassCastException here instead of reaching the missing-id path.
      LinearLayout tagFlexBox = ViewBindings.findChildViewById(rootView, id);
      if (tagFlexBox == null) {
        break missingId;
      }

      id = R.id.tv_activity_name;
      TextView tvActivityName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityName == null) {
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

      id = R.id.tv_coin_msg;
      TextView tvCoinMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinMsg == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a
      // ConstraintLayout fails here rather than with the missing-id message.
      return new ItemActivityPlanBinding((ConstraintLayout) rootView, activityImage, bottomLayout,
          brandImage, divideLine, exchangeButton, goodsLayout, headView, img1, img2, img3,
          jinHuoFlag, tagFlexBox, tvActivityName, tvBrandName, tvCoin, tvCoinMsg, tvUpdateTime);
    }
    // Example: with tv_coin_msg absent, id still holds R.id.tv_coin_msg, and the thrown message
    // ends in a name of the form package:id/tv_coin_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
