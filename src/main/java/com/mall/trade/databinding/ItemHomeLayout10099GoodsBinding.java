/*
 * Binds one goods cell inflated from item_home_layout_10099_goods, whose root is a
 * ConstraintLayout, to a typed holder. It has the same buy_price, imageView and price_layout
 * lookups as item_home_layout_1004_goods, plus underline_price. Each inflate overload hands the
 * tree to bind, which checks the four children in order; the private constructor runs only when
 * all are found.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemHomeLayout10099GoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView buyPrice;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayoutCompat priceLayout;

  /**
   * A fourth required text view beyond the three ids shared with item_home_layout_1004_goods; a
   * layout lacking it fails bind even if the other three are present.
   */
  @NonNull
  public final AppCompatTextView underlinePrice;

  private ItemHomeLayout10099GoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView buyPrice, @NonNull AppCompatImageView imageView,
      @NonNull LinearLayoutCompat priceLayout, @NonNull AppCompatTextView underlinePrice) {
    this.rootView = rootView;
    this.buyPrice = buyPrice;
    this.imageView = imageView;
    this.priceLayout = priceLayout;
    this.underlinePrice = underlinePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLayout10099GoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes get no parent LayoutParams, and the tree
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLayout10099GoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does, so attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_home_layout_10099_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLayout10099GoodsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // Order is buy_price, imageView, price_layout, underline_price; if only underline_price is
      // absent, the first three lookups succeed and the message names underline_price.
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

      id = R.id.underline_price;
      AppCompatTextView underlinePrice = ViewBindings.findChildViewById(rootView, id);
      if (underlinePrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's top view is not a ConstraintLayout, even after all
      // four lookups succeed.
      return new ItemHomeLayout10099GoodsBinding((ConstraintLayout) rootView, buyPrice, imageView,
          priceLayout, underlinePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
