/*
 * Binds dialog_unable_to_buy_goods_list_layout, a LinearLayout root holding a TextView and a
 * RecyclerView. inflate inflates the layout and hands the root to bind, which finds both children
 * or throws a NullPointerException naming the missing id.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class DialogUnableToBuyGoodsListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goShoppingCarBtn;

  @NonNull
  public final RecyclerView goodsList;

  private DialogUnableToBuyGoodsListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goShoppingCarBtn, @NonNull RecyclerView goodsList) {
    this.rootView = rootView;
    this.goShoppingCarBtn = goShoppingCarBtn;
    this.goodsList = goodsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnableToBuyGoodsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnableToBuyGoodsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false and done manually afterwards, so bind gets the inflated root; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_unable_to_buy_goods_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnableToBuyGoodsListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // go_shopping_car_btn is checked first, so if both children are missing the message names that
    // id rather than goods_list.
    missingId: {
      id = R.id.go_shopping_car_btn;
      TextView goShoppingCarBtn = ViewBindings.findChildViewById(rootView, id);
      if (goShoppingCarBtn == null) {
        break missingId;
      }

      id = R.id.goods_list;
      RecyclerView goodsList = ViewBindings.findChildViewById(rootView, id);
      if (goodsList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DialogUnableToBuyGoodsListLayoutBinding((LinearLayout) rootView, goShoppingCarBtn,
          goodsList);
    }
    // id still holds the failing lookup's id here, since each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
