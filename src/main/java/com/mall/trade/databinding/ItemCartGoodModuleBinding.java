/*
 * Wraps one inflated item_cart_good_module layout, exposing its thirty required child views as
 * final fields beneath a ConstraintLayout root. Either inflate method creates the view tree and
 * passes its root to bind. bind looks up every child in a fixed order and hands all of them to the
 * private constructor, which stores them. The first child that cannot be found stops the process
 * with a NullPointerException naming its id. Unlike the gift bag binding, the item container here
 * is a separate child found by id, not the root.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemCartGoodModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addButton;

  @NonNull
  public final AppCompatTextView canBuyNumView;

  @NonNull
  public final ConstraintLayout clGoodOperate;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final View divideLine;

  @NonNull
  public final TextView favoriteButton;

  @NonNull
  public final ImageView goodCheckbox;

  /**
   * A child found under the root by good_item_view, not the root itself, even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout goodItemView;

  /**
   * goodsPresentLayout and goodsPresentView are two distinct views with different classes, found
   * by different ids.
   */
  @NonNull
  public final LinearLayout goodsPresentLayout;

  @NonNull
  public final LinearLayoutCompat goodsPresentView;

  @NonNull
  public final ImageView icPurchaseCardFlag;

  @NonNull
  public final ImageView icSecKillFlag;

  @NonNull
  public final ImageView icVipCardFlag;

  @NonNull
  public final ImageView ivGoodsType;

  @NonNull
  public final TextView reduceButton;

  @NonNull
  public final AppCompatImageView sdvGoodImage;

  @NonNull
  public final FrameLayout secKillTimeView;

  @NonNull
  public final TextView switchActivityButton;

  @NonNull
  public final TextView switchSpecButton;

  @NonNull
  public final LinearLayoutCompat tagLayout;

  @NonNull
  public final AppCompatTextView tipView;

  @NonNull
  public final TextView tvFaHuoDate;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodsBox;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvMaterialTips;

  @NonNull
  public final TextView tvPredictPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSecKillEnd;

  @NonNull
  public final TextView tvWarehouseName;

  /**
   * Several parameters share the type TextView, so passing two of them in swapped order still
   * compiles but binds the wrong views. The argument order in bind must match this list exactly.
   */
  private ItemCartGoodModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addButton, @NonNull AppCompatTextView canBuyNumView,
      @NonNull ConstraintLayout clGoodOperate, @NonNull TextView deleteButton,
      @NonNull View divideLine, @NonNull TextView favoriteButton, @NonNull ImageView goodCheckbox,
      @NonNull ConstraintLayout goodItemView, @NonNull LinearLayout goodsPresentLayout,
      @NonNull LinearLayoutCompat goodsPresentView, @NonNull ImageView icPurchaseCardFlag,
      @NonNull ImageView icSecKillFlag, @NonNull ImageView icVipCardFlag,
      @NonNull ImageView ivGoodsType, @NonNull TextView reduceButton,
      @NonNull AppCompatImageView sdvGoodImage, @NonNull FrameLayout secKillTimeView,
      @NonNull TextView switchActivityButton, @NonNull TextView switchSpecButton,
      @NonNull LinearLayoutCompat tagLayout, @NonNull AppCompatTextView tipView,
      @NonNull TextView tvFaHuoDate, @NonNull TextView tvGoodName, @NonNull TextView tvGoodsBox,
      @NonNull TextView tvGoodsNum, @NonNull TextView tvMaterialTips,
      @NonNull TextView tvPredictPrice, @NonNull TextView tvPrice, @NonNull TextView tvSecKillEnd,
      @NonNull TextView tvWarehouseName) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.canBuyNumView = canBuyNumView;
    this.clGoodOperate = clGoodOperate;
    this.deleteButton = deleteButton;
    this.divideLine = divideLine;
    this.favoriteButton = favoriteButton;
    this.goodCheckbox = goodCheckbox;
    this.goodItemView = goodItemView;
    this.goodsPresentLayout = goodsPresentLayout;
    this.goodsPresentView = goodsPresentView;
    this.icPurchaseCardFlag = icPurchaseCardFlag;
    this.icSecKillFlag = icSecKillFlag;
    this.icVipCardFlag = icVipCardFlag;
    this.ivGoodsType = ivGoodsType;
    this.reduceButton = reduceButton;
    this.sdvGoodImage = sdvGoodImage;
    this.secKillTimeView = secKillTimeView;
    this.switchActivityButton = switchActivityButton;
    this.switchSpecButton = switchSpecButton;
    this.tagLayout = tagLayout;
    this.tipView = tipView;
    this.tvFaHuoDate = tvFaHuoDate;
    this.tvGoodName = tvGoodName;
    this.tvGoodsBox = tvGoodsBox;
    this.tvGoodsNum = tvGoodsNum;
    this.tvMaterialTips = tvMaterialTips;
    this.tvPredictPrice = tvPredictPrice;
    this.tvPrice = tvPrice;
    this.tvSecKillEnd = tvSecKillEnd;
    this.tvWarehouseName = tvWarehouseName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartGoodModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartGoodModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root itself. The optional
    // attach step below adds that same root to parent.
    View root = inflater.inflate(R.layout.item_cart_good_module, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartGoodModuleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Each failed check breaks out of this block, bypassing the return, so reaching the throw
    // below means one lookup failed.
    missingId: {
      id = R.id.add_button;
      // findChildViewById is generic, so the declared type of each local is the cast. A view with
      // a matching id but a different class throws ClassCastException at the assignment, not the
      // missing-view error.
      TextView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.can_buy_num_view;
      AppCompatTextView canBuyNumView = ViewBindings.findChildViewById(rootView, id);
      if (canBuyNumView == null) {
        break missingId;
      }

      id = R.id.cl_good_operate;
      // Looked up under the root like any other child, so a layout whose root itself carries
      // cl_good_operate would not satisfy it.
      ConstraintLayout clGoodOperate = ViewBindings.findChildViewById(rootView, id);
      if (clGoodOperate == null) {
        break missingId;
      }

      id = R.id.delete_button;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.divide_line;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.favorite_button;
      TextView favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.good_checkbox;
      ImageView goodCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (goodCheckbox == null) {
        break missingId;
      }

      id = R.id.good_item_view;
      ConstraintLayout goodItemView = ViewBindings.findChildViewById(rootView, id);
      if (goodItemView == null) {
        break missingId;
      }

      id = R.id.goods_present_layout;
      LinearLayout goodsPresentLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsPresentLayout == null) {
        break missingId;
      }

      id = R.id.goods_present_view;
      // Typed as LinearLayoutCompat while goods_present_layout above is a plain LinearLayout, so
      // each id must point to a view of the matching class.
      LinearLayoutCompat goodsPresentView = ViewBindings.findChildViewById(rootView, id);
      if (goodsPresentView == null) {
        break missingId;
      }

      id = R.id.ic_purchase_card_flag;
      ImageView icPurchaseCardFlag = ViewBindings.findChildViewById(rootView, id);
      if (icPurchaseCardFlag == null) {
        break missingId;
      }

      id = R.id.ic_sec_kill_flag;
      ImageView icSecKillFlag = ViewBindings.findChildViewById(rootView, id);
      if (icSecKillFlag == null) {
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

      id = R.id.reduce_button;
      TextView reduceButton = ViewBindings.findChildViewById(rootView, id);
      if (reduceButton == null) {
        break missingId;
      }

      id = R.id.sdv_good_image;
      // Declared as AppCompatImageView, unlike the plain ImageView flags above, so the layout must
      // use that class for sdv_good_image.
      AppCompatImageView sdvGoodImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvGoodImage == null) {
        break missingId;
      }

      id = R.id.sec_kill_time_view;
      // A FrameLayout container, the one lookup here whose class is FrameLayout.
      FrameLayout secKillTimeView = ViewBindings.findChildViewById(rootView, id);
      if (secKillTimeView == null) {
        break missingId;
      }

      id = R.id.switch_activity_button;
      TextView switchActivityButton = ViewBindings.findChildViewById(rootView, id);
      if (switchActivityButton == null) {
        break missingId;
      }

      id = R.id.switch_spec_button;
      TextView switchSpecButton = ViewBindings.findChildViewById(rootView, id);
      if (switchSpecButton == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      LinearLayoutCompat tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tipView;
      // tipView and canBuyNumView are the only AppCompatTextView children, while every other text
      // child is a plain TextView.
      AppCompatTextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.tv_fa_huo_date;
      TextView tvFaHuoDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFaHuoDate == null) {
        break missingId;
      }

      // The order of checks sets which id is reported. If both tv_goods_num and tv_price are
      // absent, the error names tv_goods_num, because it is checked first.
      id = R.id.tv_good_name;
      TextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tv_goods_box;
      TextView tvGoodsBox = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsBox == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_material_tips;
      TextView tvMaterialTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialTips == null) {
        break missingId;
      }

      id = R.id.tv_predict_price;
      TextView tvPredictPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPredictPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sec_kill_end;
      TextView tvSecKillEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvSecKillEnd == null) {
        break missingId;
      }

      // The last lookup, so every earlier child has been found before tv_warehouse_name is
      // checked.
      id = R.id.tv_warehouse_name;
      TextView tvWarehouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseName == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here. Since this comes after all lookups, a root of
      // the wrong class is detected only once every child has been found.
      return new ItemCartGoodModuleBinding((ConstraintLayout) rootView, addButton, canBuyNumView,
          clGoodOperate, deleteButton, divideLine, favoriteButton, goodCheckbox, goodItemView,
          goodsPresentLayout, goodsPresentView, icPurchaseCardFlag, icSecKillFlag, icVipCardFlag,
          ivGoodsType, reduceButton, sdvGoodImage, secKillTimeView, switchActivityButton,
          switchSpecButton, tagLayout, tipView, tvFaHuoDate, tvGoodName, tvGoodsBox, tvGoodsNum,
          tvMaterialTips, tvPredictPrice, tvPrice, tvSecKillEnd, tvWarehouseName);
    }
    // id holds the last id attempted, which is the one that failed. getResourceName turns it into
    // a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
