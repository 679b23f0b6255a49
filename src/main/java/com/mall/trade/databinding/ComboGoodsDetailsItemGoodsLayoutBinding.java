/*
 * Binds the combo_goods_details_item_goods_layout layout to its LinearLayoutCompat root and five
 * required child views: one AppCompatImageView and four AppCompatTextViews. The inflate overloads
 * create the tree from that resource and pass its root to bind. bind looks up the children in a
 * fixed order and calls the private constructor only after all five are found. The first missing
 * view ends binding with a NullPointerException naming its resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ComboGoodsDetailsItemGoodsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView discountView;

  @NonNull
  public final AppCompatImageView goodsView;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatTextView originPriceView;

  @NonNull
  public final AppCompatTextView salePriceView;

  private ComboGoodsDetailsItemGoodsLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView discountView, @NonNull AppCompatImageView goodsView,
      @NonNull AppCompatTextView nameView, @NonNull AppCompatTextView originPriceView,
      @NonNull AppCompatTextView salePriceView) {
    this.rootView = rootView;
    this.discountView = discountView;
    this.goodsView = goodsView;
    this.nameView = nameView;
    this.originPriceView = originPriceView;
    this.salePriceView = salePriceView;
  }

  /**
   * Covariant override: callers get the LinearLayoutCompat root without casting.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ComboGoodsDetailsItemGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComboGoodsDetailsItemGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the tree detached, so the value returned is the layout root itself, which
    // bind expects.
    View root = inflater.inflate(R.layout.combo_goods_details_item_goods_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComboGoodsDetailsItemGoodsLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    // Lookup order decides which id is reported. If both goodsView and salePriceView are absent,
    // discountView is found, the goodsView check breaks first and the message names goodsView
    // alone.
    missingId: {
      id = R.id.discountView;
      AppCompatTextView discountView = ViewBindings.findChildViewById(rootView, id);
      if (discountView == null) {
        break missingId;
      }

      id = R.id.goodsView;
      AppCompatImageView goodsView = ViewBindings.findChildViewById(rootView, id);
      if (goodsView == null) {
        break missingId;
      }

      id = R.id.nameView;
      AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.originPriceView;
      AppCompatTextView originPriceView = ViewBindings.findChildViewById(rootView, id);
      if (originPriceView == null) {
        break missingId;
      }

      id = R.id.salePriceView;
      AppCompatTextView salePriceView = ViewBindings.findChildViewById(rootView, id);
      if (salePriceView == null) {
        break missingId;
      }

      return new ComboGoodsDetailsItemGoodsLayoutBinding((LinearLayoutCompat) rootView, discountView,
          goodsView, nameView, originPriceView, salePriceView);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
