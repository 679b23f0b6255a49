/*
 * Holds typed references to the FrameLayout root of item_gift_bag_new_gitf_item and its image and
 * three text views. Both inflate overloads end in bind, which looks up each child by id and only
 * then calls the private constructor, so a binding never holds a missing view. An absent child
 * ends in a NullPointerException naming its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemGiftBagNewGitfItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView goodsImageView;

  @NonNull
  public final AppCompatTextView goodsNumView;

  @NonNull
  public final AppCompatTextView goodsPriceView;

  @NonNull
  public final AppCompatTextView goodsTitle;

  private ItemGiftBagNewGitfItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView goodsImageView, @NonNull AppCompatTextView goodsNumView,
      @NonNull AppCompatTextView goodsPriceView, @NonNull AppCompatTextView goodsTitle) {
    this.rootView = rootView;
    this.goodsImageView = goodsImageView;
    this.goodsNumView = goodsNumView;
    this.goodsPriceView = goodsPriceView;
    this.goodsTitle = goodsTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftBagNewGitfItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftBagNewGitfItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root rather than the parent,
    // while still using the parent for layout params; attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_gift_bag_new_gitf_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftBagNewGitfItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A null lookup breaks out of this labelled block, so checking stops at the first gap: if
    // goodsNumView is missing, goodsPriceView and goodsTitle are never looked up and goodsNumView
    // is the one reported.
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

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new ItemGiftBagNewGitfItemBinding((FrameLayout) rootView, goodsImageView, goodsNumView,
          goodsPriceView, goodsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
