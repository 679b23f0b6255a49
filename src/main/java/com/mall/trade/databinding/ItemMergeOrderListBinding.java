/*
 * Binds the item_merge_order_list layout, exposing ten child views of a ConstraintLayout root:
 * image views, two plain Views, a LinearLayout and five text views. Either inflate overload builds
 * the tree and passes its root to bind. bind looks up each child by ID in a fixed order and throws
 * at the first that is absent, so a returned binding has all ten fields non-null. The fields are
 * final and set only by the private constructor.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemMergeOrderListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so the layout's root must be
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivGoodImage;

  @NonNull
  public final ImageView ivHome;

  /**
   * Plain View fields, line1 and line2 here, are found by the same ID lookup but carry no type
   * more specific than View.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llGoodsImage;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvWarehouseName;

  /**
   * Private; only bind calls it, after checking all ten views.
   */
  private ItemMergeOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivGoodImage, @NonNull ImageView ivHome, @NonNull View line1,
      @NonNull View line2, @NonNull LinearLayout llGoodsImage, @NonNull TextView tvGoodName,
      @NonNull TextView tvGoodsNum, @NonNull TextView tvGoodsPrice, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvWarehouseName) {
    this.rootView = rootView;
    this.ivGoodImage = ivGoodImage;
    this.ivHome = ivHome;
    this.line1 = line1;
    this.line2 = line2;
    this.llGoodsImage = llGoodsImage;
    this.tvGoodName = tvGoodName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvOrderStatus = tvOrderStatus;
    this.tvWarehouseName = tvWarehouseName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMergeOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false the tree is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMergeOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout's own root rather than parent; bind needs that
    // root to search under.
    View root = inflater.inflate(R.layout.item_merge_order_list, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMergeOrderListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    // Any failed lookup breaks out here, skipping the constructor, with id holding the ID just
    // tried.
    missingId: {
      id = R.id.iv_good_image;
      AppCompatImageView ivGoodImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodImage == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_goods_image;
      LinearLayout llGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsImage == null) {
        break missingId;
      }

      id = R.id.tv_good_name;
      TextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_name;
      TextView tvWarehouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseName == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null, so every constructor argument is
      // present.
      return new ItemMergeOrderListBinding((ConstraintLayout) rootView, ivGoodImage, ivHome, line1,
          line2, llGoodsImage, tvGoodName, tvGoodsNum, tvGoodsPrice, tvOrderStatus,
          tvWarehouseName);
    }
    // If every view up to tv_goods_price exists but tv_order_status does not, the message names
    // R.id.tv_order_status and no later lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
