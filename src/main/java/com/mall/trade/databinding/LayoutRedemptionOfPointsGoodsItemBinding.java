/*
 * Holds typed references to the views of the points-redemption goods item layout: a FrameLayout
 * root plus eight descendant views found by id. Both inflate methods end in bind, and callers can
 * also call bind directly on a view they have already inflated. bind looks up each child in a
 * fixed order and stops at the first one that is absent, so an instance is only built when every
 * field can be set.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class LayoutRedemptionOfPointsGoodsItemBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView addView;

  @NonNull
  public final LinearLayoutCompat buyNumLayout;

  @NonNull
  public final AppCompatTextView buyNumView;

  @NonNull
  public final AppCompatTextView currencyValueView;

  @NonNull
  public final AppCompatImageView goodsImageView;

  @NonNull
  public final AppCompatTextView stateCnView;

  @NonNull
  public final AppCompatImageView subtractView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Private, so bind is the only way to create an instance, and its null checks always run first.
   */
  private LayoutRedemptionOfPointsGoodsItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView addView, @NonNull LinearLayoutCompat buyNumLayout,
      @NonNull AppCompatTextView buyNumView, @NonNull AppCompatTextView currencyValueView,
      @NonNull AppCompatImageView goodsImageView, @NonNull AppCompatTextView stateCnView,
      @NonNull AppCompatImageView subtractView, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.addView = addView;
    this.buyNumLayout = buyNumLayout;
    this.buyNumView = buyNumView;
    this.currencyValueView = currencyValueView;
    this.goodsImageView = goodsImageView;
    this.stateCnView = stateCnView;
    this.subtractView = subtractView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRedemptionOfPointsGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so nothing is attached and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRedemptionOfPointsGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. The parent still supplies the root's layout params, and
    // root stays the inflated item. If the inflater attached it, inflate would return the parent,
    // and bind would search the wrong view.
    View root = inflater.inflate(R.layout.layout_redemption_of_points_goods_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with a null parent this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRedemptionOfPointsGoodsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so on a break id names the view that was not found.
      // For example, if addView and buyNumLayout are found but buyNumView is not, the message
      // names buyNumView.
      id = R.id.addView;
      AppCompatImageView addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.buyNumLayout;
      LinearLayoutCompat buyNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyNumLayout == null) {
        break missingId;
      }

      id = R.id.buyNumView;
      AppCompatTextView buyNumView = ViewBindings.findChildViewById(rootView, id);
      if (buyNumView == null) {
        break missingId;
      }

      id = R.id.currencyValueView;
      AppCompatTextView currencyValueView = ViewBindings.findChildViewById(rootView, id);
      if (currencyValueView == null) {
        break missingId;
      }

      id = R.id.goodsImageView;
      AppCompatImageView goodsImageView = ViewBindings.findChildViewById(rootView, id);
      if (goodsImageView == null) {
        break missingId;
      }

      id = R.id.stateCnView;
      AppCompatTextView stateCnView = ViewBindings.findChildViewById(rootView, id);
      if (stateCnView == null) {
        break missingId;
      }

      id = R.id.subtractView;
      AppCompatImageView subtractView = ViewBindings.findChildViewById(rootView, id);
      if (subtractView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root is cast to FrameLayout, so a root of
      // another type throws ClassCastException here rather than the missing-view error.
      return new LayoutRedemptionOfPointsGoodsItemBinding((FrameLayout) rootView, addView,
          buyNumLayout, buyNumView, currencyValueView, goodsImageView, stateCnView, subtractView,
          titleView);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
