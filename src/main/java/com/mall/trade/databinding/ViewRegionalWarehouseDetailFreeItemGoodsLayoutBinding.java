/*
 * Binds the free-item goods card, whose root must be a CardView, to typed references for its image
 * and its count text. Both inflate overloads inflate the layout without attaching it, optionally
 * add it to the parent afterwards, and then pass the new root to bind. bind finds each child by id
 * below the root and throws, naming the id, when one is missing.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ViewRegionalWarehouseDetailFreeItemGoodsLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView numView;

  private ViewRegionalWarehouseDetailFreeItemGoodsLayoutBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView numView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.numView = numView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the root gets no layout
   * params from a parent.
   */
  @NonNull
  public static ViewRegionalWarehouseDetailFreeItemGoodsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRegionalWarehouseDetailFreeItemGoodsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false; parent only supplies layout params
    // here, and attaching is done separately just below.
    View root = inflater.inflate(R.layout.view_regional_warehouse_detail_free_item_goods_layout, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRegionalWarehouseDetailFreeItemGoodsLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // imageView is checked first, so if both ids are absent the message names imageView.
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.numView;
      AppCompatTextView numView = ViewBindings.findChildViewById(rootView, id);
      if (numView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a CardView, even after
      // both children were found.
      return new ViewRegionalWarehouseDetailFreeItemGoodsLayoutBinding((CardView) rootView, imageView,
          numView);
    }
    // Resolves the failing id to its resource name for the message, for example one ending in
    // id/numView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
