/*
 * Wraps the item_detail_goods_item layout, exposing its three views as public final fields. The
 * inflate overloads create the tree and pass its root to bind, which finds each view by id and
 * builds the object only if all three exist, otherwise throwing with the first missing id's name.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemDetailGoodsItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayoutCompat to fill this.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView goodsPriceView;

  @NonNull
  public final AppCompatTextView goodsTitle;

  @NonNull
  public final LinearLayoutCompat goodsView;

  /**
   * Reached only from bind once all three lookups succeed, so every field is non-null.
   */
  private ItemDetailGoodsItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView goodsPriceView, @NonNull AppCompatTextView goodsTitle,
      @NonNull LinearLayoutCompat goodsView) {
    this.rootView = rootView;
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
  public static ItemDetailGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; with attachToRoot false the layout's root
    // comes back, which bind needs, and attaching is handled next.
    View root = inflater.inflate(R.layout.item_detail_goods_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailGoodsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it identifies the missing view; e.g. if
    // goodsTitle is absent the thrown message names goodsTitle and goodsView is never looked up.
    missingId: {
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
      LinearLayoutCompat goodsView = ViewBindings.findChildViewById(rootView, id);
      if (goodsView == null) {
        break missingId;
      }

      // A root of another type makes this cast throw ClassCastException.
      return new ItemDetailGoodsItemBinding((LinearLayoutCompat) rootView, goodsPriceView,
          goodsTitle, goodsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
