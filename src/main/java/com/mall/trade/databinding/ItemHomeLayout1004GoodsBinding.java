/*
 * Gives typed access to one goods cell from item_home_layout_1004_goods: a price text, an image
 * and a price row, all under a FrameLayout root. Each inflate overload inflates that layout and
 * passes it to bind, which looks the three children up in order and throws NullPointerException
 * naming the first one it cannot find. Only a fully resolved tree reaches the private constructor.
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

public final class ItemHomeLayout1004GoodsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView buyPrice;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayoutCompat priceLayout;

  /**
   * Private, so bind's checks are the only way to get an instance, and every field is non-null.
   */
  private ItemHomeLayout1004GoodsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView buyPrice, @NonNull AppCompatImageView imageView,
      @NonNull LinearLayoutCompat priceLayout) {
    this.rootView = rootView;
    this.buyPrice = buyPrice;
    this.imageView = imageView;
    this.priceLayout = priceLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLayout1004GoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent LayoutParams for the root and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLayout1004GoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams even when not attaching; addView does the attach, so true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_home_layout_1004_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLayout1004GoodsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // Order is buy_price, imageView, price_layout; if imageView and price_layout are both
      // absent, the message names imageView only.
      id = R.id.buy_price;
      AppCompatTextView buyPrice = ViewBindings.findChildViewById(rootView, id);
      if (buyPrice == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayoutCompat priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's top view is not a FrameLayout.
      return new ItemHomeLayout1004GoodsBinding((FrameLayout) rootView, buyPrice, imageView,
          priceLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
