/*
 * Binds the item_order_good_list layout, a ConstraintLayout root with ten required children: three
 * ImageViews, an AppCompatImageView and six TextViews. A caller obtains an instance from one of
 * the inflate overloads, which inflate the layout and pass the root to bind, or by binding an
 * existing root. bind looks the children up in a fixed order and returns an object only when all
 * ten are found. Otherwise it throws, naming the first id it could not resolve.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

/**
 * 商品列表项布局
 */
public final class ItemOrderGoodListBinding implements ViewBinding {
  /**
   * The top-level ConstraintLayout, returned by getRoot so the caller can attach or recycle the
   * whole item.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icPurchaseCardFlag;

  @NonNull
  public final ImageView icVipCardFlag;

  @NonNull
  public final ImageView ivGoodsType;

  @NonNull
  public final AppCompatImageView sdvGoodImage;

  @NonNull
  public final TextView tvGoodGetPrice;

  @NonNull
  public final TextView tvGoodNum;

  @NonNull
  public final TextView tvGoodPrice;

  @NonNull
  public final TextView tvGoodTitle;

  @NonNull
  public final TextView tvPreSaleTime;

  @NonNull
  public final TextView tvTipMsg;

  /**
   * The parameters follow the same order as the lookups in bind. Because the constructor is
   * private, bind is the only path that can create an instance.
   */
  private ItemOrderGoodListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icPurchaseCardFlag, @NonNull ImageView icVipCardFlag,
      @NonNull ImageView ivGoodsType, @NonNull AppCompatImageView sdvGoodImage,
      @NonNull TextView tvGoodGetPrice, @NonNull TextView tvGoodNum,
      @NonNull TextView tvGoodPrice, @NonNull TextView tvGoodTitle,
      @NonNull TextView tvPreSaleTime, @NonNull TextView tvTipMsg) {
    this.rootView = rootView;
    this.icPurchaseCardFlag = icPurchaseCardFlag;
    this.icVipCardFlag = icVipCardFlag;
    this.ivGoodsType = ivGoodsType;
    this.sdvGoodImage = sdvGoodImage;
    this.tvGoodGetPrice = tvGoodGetPrice;
    this.tvGoodNum = tvGoodNum;
    this.tvGoodPrice = tvGoodPrice;
    this.tvGoodTitle = tvGoodTitle;
    this.tvPreSaleTime = tvPreSaleTime;
    this.tvTipMsg = tvTipMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderGoodListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderGoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to produce layout params; the root is attached explicitly below.
    // Requesting attachment without a parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_order_good_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderGoodListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each assignment to id precedes its lookup, so after a break id identifies the first missing
    // view. For example, if ic_purchase_card_flag is present but ic_vip_card_flag is absent, the
    // message names ic_vip_card_flag and the other eight lookups never run.
    missingId: {
      id = R.id.ic_purchase_card_flag;
      ImageView icPurchaseCardFlag = ViewBindings.findChildViewById(rootView, id);
      if (icPurchaseCardFlag == null) {
        break missingId;
      }

      id = R.id.ic_vip_card_flag;
      ImageView icVipCardFlag = ViewBindings.findChildViewById(rootView, id);
      if (icVipCardFlag == null) {
        break missingId;
      }

      id = R.id.iv_goods_type;
      ImageView ivGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsType == null) {
        break missingId;
      }

      id = R.id.sdv_good_image;
      // Assigned as AppCompatImageView, so the layout must declare sdv_good_image as that class or
      // a subclass for the field to hold it.
      AppCompatImageView sdvGoodImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvGoodImage == null) {
        break missingId;
      }

      id = R.id.tv_good_get_price;
      TextView tvGoodGetPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodGetPrice == null) {
        break missingId;
      }

      id = R.id.tv_good_num;
      TextView tvGoodNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodNum == null) {
        break missingId;
      }

      id = R.id.tv_good_price;
      TextView tvGoodPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodPrice == null) {
        break missingId;
      }

      id = R.id.tv_good_title;
      TextView tvGoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodTitle == null) {
        break missingId;
      }

      id = R.id.tv_pre_sale_time;
      TextView tvPreSaleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPreSaleTime == null) {
        break missingId;
      }

      id = R.id.tv_tip_msg;
      TextView tvTipMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTipMsg == null) {
        break missingId;
      }

      // Reached only once all ten views are found. The cast requires the layout root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new ItemOrderGoodListBinding((ConstraintLayout) rootView, icPurchaseCardFlag,
          icVipCardFlag, ivGoodsType, sdvGoodImage, tvGoodGetPrice, tvGoodNum, tvGoodPrice,
          tvGoodTitle, tvPreSaleTime, tvTipMsg);
    }
    // The numeric id is turned into its resource name so the thrown message identifies the missing
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
