/*
 * Holds typed references to the views of the activity_exchange layout, so callers can reach them
 * without their own id lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds each required child by id in a fixed order and throws at the first one it
 * cannot find; otherwise it passes all of them to the private constructor. A finished instance
 * therefore has all twenty-six child references set, plus the root. The fields are final, so they
 * keep pointing at the same views for the life of the binding.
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

public final class ActivityExchangeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout clAddressLayout;

  @NonNull
  public final ConstraintLayout clOperate;

  @NonNull
  public final ConstraintLayout clPackageInfo;

  @NonNull
  public final TextView exchangeButton;

  @NonNull
  public final ConstraintLayout goodLayout;

  /**
   * Typed as plain View, so bind accepts whatever view class the layout puts at head_view without
   * a cast failure.
   */
  @NonNull
  public final View headView;

  @NonNull
  public final ImageView ic1;

  @NonNull
  public final ImageView ic2;

  @NonNull
  public final ImageView icPackageFlag;

  @NonNull
  public final ImageView ivGoodFlag;

  @NonNull
  public final ImageView ivPackageExpand;

  @NonNull
  public final LinearLayout llPackageList;

  @NonNull
  public final TextView reduceButton;

  /**
   * Typed as AppCompatImageView, so the view at sdv_good_image must be that class or a subclass,
   * or bind fails with a ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final AppCompatImageView sdvGoodImage;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTotalCoin;

  @NonNull
  public final TextView tvUser;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor itself stores each argument without checking it.
   */
  private ActivityExchangeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addButton,
      @NonNull ImageView backButton, @NonNull ConstraintLayout clAddressLayout,
      @NonNull ConstraintLayout clOperate, @NonNull ConstraintLayout clPackageInfo,
      @NonNull TextView exchangeButton, @NonNull ConstraintLayout goodLayout,
      @NonNull View headView, @NonNull ImageView ic1, @NonNull ImageView ic2,
      @NonNull ImageView icPackageFlag, @NonNull ImageView ivGoodFlag,
      @NonNull ImageView ivPackageExpand, @NonNull LinearLayout llPackageList,
      @NonNull TextView reduceButton, @NonNull AppCompatImageView sdvGoodImage, @NonNull TextView tv1,
      @NonNull TextView tv5, @NonNull TextView tvAddress, @NonNull TextView tvCoin,
      @NonNull TextView tvGoodName, @NonNull TextView tvGoodsNum, @NonNull TextView tvNum,
      @NonNull TextView tvPhone, @NonNull TextView tvTotalCoin, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.backButton = backButton;
    this.clAddressLayout = clAddressLayout;
    this.clOperate = clOperate;
    this.clPackageInfo = clPackageInfo;
    this.exchangeButton = exchangeButton;
    this.goodLayout = goodLayout;
    this.headView = headView;
    this.ic1 = ic1;
    this.ic2 = ic2;
    this.icPackageFlag = icPackageFlag;
    this.ivGoodFlag = ivGoodFlag;
    this.ivPackageExpand = ivPackageExpand;
    this.llPackageList = llPackageList;
    this.reduceButton = reduceButton;
    this.sdvGoodImage = sdvGoodImage;
    this.tv1 = tv1;
    this.tv5 = tv5;
    this.tvAddress = tvAddress;
    this.tvCoin = tvCoin;
    this.tvGoodName = tvGoodName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvNum = tvNum;
    this.tvPhone = tvPhone;
    this.tvTotalCoin = tvTotalCoin;
    this.tvUser = tvUser;
  }

  /**
   * Returns the same root on every call, narrowed from View to ConstraintLayout so callers get the
   * concrete type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent from which to build layout params for
    // the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards. The parent, when
    // given, then only supplies layout params, and the inflater returns the layout's own root
    // rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_exchange, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree built from this layout by other means; rootView must be the layout's
   * root, since the lookups search beneath it and it is later cast to ConstraintLayout.
   */
  @NonNull
  public static ActivityExchangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching and breaks out on a null result, so after
    // the block id names the missing view; reaching the return means every lookup succeeded.
    // Example: with add_button present and back_button absent, id holds R.id.back_button when
    // control reaches the throw, even if later views are missing too.
    missingId: {
      id = R.id.add_button;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing matches; the result is cast to the variable's type.
      TextView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cl_address_layout;
      ConstraintLayout clAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (clAddressLayout == null) {
        break missingId;
      }

      id = R.id.cl_operate;
      ConstraintLayout clOperate = ViewBindings.findChildViewById(rootView, id);
      if (clOperate == null) {
        break missingId;
      }

      id = R.id.cl_package_info;
      ConstraintLayout clPackageInfo = ViewBindings.findChildViewById(rootView, id);
      if (clPackageInfo == null) {
        break missingId;
      }

      id = R.id.exchange_button;
      TextView exchangeButton = ViewBindings.findChildViewById(rootView, id);
      if (exchangeButton == null) {
        break missingId;
      }

      id = R.id.good_layout;
      ConstraintLayout goodLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodLayout == null) {
        break missingId;
      }

      id = R.id.head_view;
      View headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.ic_1;
      ImageView ic1 = ViewBindings.findChildViewById(rootView, id);
      if (ic1 == null) {
        break missingId;
      }

      id = R.id.ic_2;
      ImageView ic2 = ViewBindings.findChildViewById(rootView, id);
      if (ic2 == null) {
        break missingId;
      }

      id = R.id.ic_package_flag;
      ImageView icPackageFlag = ViewBindings.findChildViewById(rootView, id);
      if (icPackageFlag == null) {
        break missingId;
      }

      id = R.id.iv_good_flag;
      ImageView ivGoodFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodFlag == null) {
        break missingId;
      }

      id = R.id.iv_package_expand;
      ImageView ivPackageExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivPackageExpand == null) {
        break missingId;
      }

      id = R.id.ll_package_list;
      LinearLayout llPackageList = ViewBindings.findChildViewById(rootView, id);
      if (llPackageList == null) {
        break missingId;
      }

      id = R.id.reduce_button;
      TextView reduceButton = ViewBindings.findChildViewById(rootView, id);
      if (reduceButton == null) {
        break missingId;
      }

      id = R.id.sdv_good_image;
      AppCompatImageView sdvGoodImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvGoodImage == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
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

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_total_coin;
      TextView tvTotalCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCoin == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException rather than with the missing-view
      // error.
      return new ActivityExchangeBinding((ConstraintLayout) rootView, addButton, backButton,
          clAddressLayout, clOperate, clPackageInfo, exchangeButton, goodLayout, headView, ic1, ic2,
          icPackageFlag, ivGoodFlag, ivPackageExpand, llPackageList, reduceButton, sdvGoodImage,
          tv1, tv5, tvAddress, tvCoin, tvGoodName, tvGoodsNum, tvNum, tvPhone, tvTotalCoin, tvUser);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so the
    // message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view surfaces as a NullPointerException, not as a null return,
    // so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
