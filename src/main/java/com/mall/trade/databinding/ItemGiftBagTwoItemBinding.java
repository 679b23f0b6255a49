/*
 * Holds typed references to item_gift_bag_two_item: a LinearLayoutCompat root, a FrameLayout
 * goodsView, an image and three text views. inflate creates the view and delegates to bind, which
 * resolves the five children by id and constructs the binding only when all were found, so no
 * field of an instance is ever null. A missing child stops bind with a NullPointerException that
 * names it.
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

public final class ItemGiftBagTwoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView goodsImageView;

  @NonNull
  public final AppCompatTextView goodsNumView;

  @NonNull
  public final AppCompatTextView goodsPriceView;

  @NonNull
  public final AppCompatTextView goodsTitle;

  @NonNull
  public final FrameLayout goodsView;

  /**
   * Called only from bind once each of the five children has been found.
   */
  private ItemGiftBagTwoItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView goodsImageView, @NonNull AppCompatTextView goodsNumView,
      @NonNull AppCompatTextView goodsPriceView, @NonNull AppCompatTextView goodsTitle,
      @NonNull FrameLayout goodsView) {
    this.rootView = rootView;
    this.goodsImageView = goodsImageView;
    this.goodsNumView = goodsNumView;
    this.goodsPriceView = goodsPriceView;
    this.goodsTitle = goodsTitle;
    this.goodsView = goodsView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftBagTwoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftBagTwoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, not the parent, while
    // still applying the parent's layout params; attaching, if asked for, happens via addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gift_bag_two_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftBagTwoItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The five lookups run goodsImageView, goodsNumView, goodsPriceView, goodsTitle, goodsView; if
    // goodsTitle is missing, goodsView is never looked up and goodsTitle is reported.
    missingId: {
      id = R.id.goodsImageView;
      AppCompatImageView goodsImageView = ViewBindings.findChildViewById(rootView, id);
      if (goodsImageView == null) {
        break missingId;
      }

      id = R.id.goodsNumView;
      AppCompatTextView goodsNumView = ViewBindings.findChildViewById(rootView, id);
      if (goodsNumView == null) {
        break missingId;
      }

      id = R.id.goodsPriceView;
      AppCompatTextView goodsPriceView = ViewBindings.findChildViewById(rootView, id);
      if (goodsPriceView == null) {
        break missingId;
      }

      id = R.id.goodsTitle;
      AppCompatTextView goodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodsTitle == null) {
        break missingId;
      }

      id = R.id.goodsView;
      FrameLayout goodsView = ViewBindings.findChildViewById(rootView, id);
      if (goodsView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ItemGiftBagTwoItemBinding((LinearLayoutCompat) rootView, goodsImageView,
          goodsNumView, goodsPriceView, goodsTitle, goodsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
