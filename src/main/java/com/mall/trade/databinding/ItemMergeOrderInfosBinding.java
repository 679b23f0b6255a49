/*
 * Binds the item_merge_order_infos layout: a ConstraintLayout root with one plain View, one
 * LinearLayout and four text views, all reached by typed fields. The inflate overloads build the
 * tree and pass its root to bind. bind looks up the six children in a fixed order and stops at the
 * first that is absent, throwing with its name; the constructor runs only after all six are found.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemMergeOrderInfosBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so a different root type fails
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so a caller can set background or visibility on it but needs a cast for
   * anything more specific.
   */
  @NonNull
  public final View headViewBg;

  @NonNull
  public final LinearLayout imagesLayout;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvWarehouse;

  private ItemMergeOrderInfosBinding(@NonNull ConstraintLayout rootView,
      @NonNull View headViewBg, @NonNull LinearLayout imagesLayout,
      @NonNull TextView tvGoodsCount, @NonNull TextView tvOrderNo, @NonNull TextView tvPayPrice,
      @NonNull TextView tvWarehouse) {
    this.rootView = rootView;
    this.headViewBg = headViewBg;
    this.imagesLayout = imagesLayout;
    this.tvGoodsCount = tvGoodsCount;
    this.tvOrderNo = tvOrderNo;
    this.tvPayPrice = tvPayPrice;
    this.tvWarehouse = tvWarehouse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMergeOrderInfosBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMergeOrderInfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's own root, the view bind searches.
    View root = inflater.inflate(R.layout.item_merge_order_infos, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, since addView is called on parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMergeOrderInfosBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    // Breaking out skips the return and reaches the throw with id still set to the child that was
    // missing.
    missingId: {
      id = R.id.head_view_bg;
      View headViewBg = ViewBindings.findChildViewById(rootView, id);
      if (headViewBg == null) {
        break missingId;
      }

      id = R.id.images_layout;
      LinearLayout imagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (imagesLayout == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_warehouse;
      TextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      return new ItemMergeOrderInfosBinding((ConstraintLayout) rootView, headViewBg, imagesLayout,
          tvGoodsCount, tvOrderNo, tvPayPrice, tvWarehouse);
    }
    // Lookups run in field order, so if both tv_order_no and tv_warehouse are absent only
    // R.id.tv_order_no is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
