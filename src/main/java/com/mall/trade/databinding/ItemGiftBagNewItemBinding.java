/*
 * Wraps the ConstraintLayout root of item_gift_bag_new_item with seven child views: add and reduce
 * buttons, a count text, an image, two price texts and a title container. Both inflate overloads
 * hand the new view to bind, which resolves every child before the private constructor runs, so
 * all public fields are non-null on any instance that exists. A single missing child makes bind
 * throw instead of returning a partial binding.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemGiftBagNewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addButton;

  @NonNull
  public final AppCompatImageView goodsImageView;

  @NonNull
  public final AppCompatTextView priceView;

  @NonNull
  public final TextView reduceButton;

  @NonNull
  public final LinearLayoutCompat titleLayout;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final AppCompatTextView vipPriceView;

  /**
   * Only bind calls this, after each argument has been checked for null.
   */
  private ItemGiftBagNewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addButton, @NonNull AppCompatImageView goodsImageView,
      @NonNull AppCompatTextView priceView, @NonNull TextView reduceButton,
      @NonNull LinearLayoutCompat titleLayout, @NonNull TextView tvGoodsNum,
      @NonNull AppCompatTextView vipPriceView) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.goodsImageView = goodsImageView;
    this.priceView = priceView;
    this.reduceButton = reduceButton;
    this.titleLayout = titleLayout;
    this.tvGoodsNum = tvGoodsNum;
    this.vipPriceView = vipPriceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftBagNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftBagNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false keeps the returned view the layout root,
    // which bind must receive; the separate addView below does the attaching and needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.item_gift_bag_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftBagNewItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in the order add_button, goodsImageView, priceView, reduce_button, titleLayout,
    // tv_goods_num, vipPriceView; the first null leaves the block, so later views are skipped and
    // only one id is ever reported.
    missingId: {
      id = R.id.add_button;
      TextView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.goodsImageView;
      AppCompatImageView goodsImageView = ViewBindings.findChildViewById(rootView, id);
      if (goodsImageView == null) {
        break missingId;
      }

      id = R.id.priceView;
      AppCompatTextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.reduce_button;
      TextView reduceButton = ViewBindings.findChildViewById(rootView, id);
      if (reduceButton == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayoutCompat titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.vipPriceView;
      AppCompatTextView vipPriceView = ViewBindings.findChildViewById(rootView, id);
      if (vipPriceView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemGiftBagNewItemBinding((ConstraintLayout) rootView, addButton, goodsImageView,
          priceView, reduceButton, titleLayout, tvGoodsNum, vipPriceView);
    }
    // Only reachable by a break; getResourceName gives the id's package:type/name text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
