/*
 * Holds typed references to the views of the goods-list filter layout: two EditText fields inside
 * a LinearLayout, three RecyclerViews and five TextViews. Callers get an instance from inflate,
 * which inflates R.layout.fragment_goodslist_filter and hands its root to bind, or by calling bind
 * directly on a view that is already inflated. bind looks up each id in a fixed order. It either
 * builds the object with every view found or throws naming the first id that is absent. Every
 * field is final, so the references never change after construction.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class FragmentGoodslistFilterBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot; it is the same view bind received,
   * cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText editMaxPrice;

  @NonNull
  public final EditText editMinPrice;

  @NonNull
  public final LinearLayout llMinMaxPrice;

  @NonNull
  public final RecyclerView rvAdapter;

  @NonNull
  public final RecyclerView rvAttr;

  @NonNull
  public final RecyclerView rvCountry;

  @NonNull
  public final TextView tvBuyed;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvUnBuy;

  private FragmentGoodslistFilterBinding(@NonNull FrameLayout rootView, @NonNull EditText editMaxPrice,
      @NonNull EditText editMinPrice, @NonNull LinearLayout llMinMaxPrice,
      @NonNull RecyclerView rvAdapter, @NonNull RecyclerView rvAttr, @NonNull RecyclerView rvCountry,
      @NonNull TextView tvBuyed, @NonNull TextView tvClear, @NonNull TextView tvConfirm,
      @NonNull TextView tvStock, @NonNull TextView tvUnBuy) {
    this.rootView = rootView;
    this.editMaxPrice = editMaxPrice;
    this.editMinPrice = editMinPrice;
    this.llMinMaxPrice = llMinMaxPrice;
    this.rvAdapter = rvAdapter;
    this.rvAttr = rvAttr;
    this.rvCountry = rvCountry;
    this.tvBuyed = tvBuyed;
    this.tvClear = tvClear;
    this.tvConfirm = tvConfirm;
    this.tvStock = tvStock;
    this.tvUnBuy = tvUnBuy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodslistFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached shortcut: with no parent, the root gets no layout params from a container and is
    // not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodslistFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, while a non-null
    // parent still supplies layout params. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_goodslist_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so if a view is missing the exception is thrown with the
    // root already attached to parent.
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, since the successful path casts it; each id is looked up among
   * rootView's descendants.
   */
  @NonNull
  public static FragmentGoodslistFilterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.edit_max_price;
      EditText editMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (editMaxPrice == null) {
        break missingId;
      }

      id = R.id.edit_min_price;
      EditText editMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (editMinPrice == null) {
        break missingId;
      }

      id = R.id.ll_min_max_price;
      LinearLayout llMinMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (llMinMaxPrice == null) {
        break missingId;
      }

      id = R.id.rv_adapter;
      RecyclerView rvAdapter = ViewBindings.findChildViewById(rootView, id);
      if (rvAdapter == null) {
        break missingId;
      }

      id = R.id.rv_attr;
      RecyclerView rvAttr = ViewBindings.findChildViewById(rootView, id);
      if (rvAttr == null) {
        break missingId;
      }

      id = R.id.rv_country;
      RecyclerView rvCountry = ViewBindings.findChildViewById(rootView, id);
      if (rvCountry == null) {
        break missingId;
      }

      id = R.id.tv_buyed;
      TextView tvBuyed = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyed == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_un_buy;
      TextView tvUnBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvUnBuy == null) {
        break missingId;
      }

      return new FragmentGoodslistFilterBinding((FrameLayout) rootView, editMaxPrice, editMinPrice,
          llMinMaxPrice, rvAdapter, rvAttr, rvCountry, tvBuyed, tvClear, tvConfirm, tvStock,
          tvUnBuy);
    }
    // Reached only after a break; getResourceName turns the int id into its package:type/entry
    // name. For example, if tv_clear and tv_stock are both absent, the message names tv_clear
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
