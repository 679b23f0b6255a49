/*
 * Binds the views of the item_order_settlement_order_info layout to typed final fields, so callers
 * reach each one without repeated id lookups. A caller either inflates the layout through one of
 * the inflate overloads, which then hand the root to bind, or passes an already inflated root
 * straight to bind. bind looks up every required id under the root and throws a
 * NullPointerException naming the first absent one. Only when all are found does it cast the root
 * to ConstraintLayout and call the private constructor. Once built, the instance never changes:
 * each field keeps the same view reference, and getRoot returns the root that was bound.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemOrderSettlementOrderInfoBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and reached through getRoot; it is the same object
   * passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind requires both clMultiProduct and clSingleProduct, as it does each view field here, so the
   * layout must contain both containers; a layout missing either one makes binding fail rather
   * than leaving a field null.
   */
  @NonNull
  public final ConstraintLayout clMultiProduct;

  @NonNull
  public final ConstraintLayout clSingleProduct;

  @NonNull
  public final LinearLayoutCompat deliveryWayView;

  @NonNull
  public final ImageView expressFaqButton;

  @NonNull
  public final ImageView favFaqButton;

  @NonNull
  public final LinearLayout orderPreSaleView;

  @NonNull
  public final LinearLayout payAllButton;

  @NonNull
  public final LinearLayout payDepositButton;

  @NonNull
  public final LinearLayout preOrderPayLayout;

  @NonNull
  public final TextView preSaleAgreementButton;

  /**
   * The binding attaches no adapter or layout manager to this list; whoever uses the binding must
   * set those before any items can appear.
   */
  @NonNull
  public final RecyclerView rvMultiProduct;

  @NonNull
  public final AppCompatImageView sdvIv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvArriveTime;

  @NonNull
  public final TextView tvDeliveryWay;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvGiftCountDown;

  @NonNull
  public final TextView tvGoodsWeight;

  @NonNull
  public final TextView tvMultiProductNum;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderExpress;

  @NonNull
  public final TextView tvOrderProductsAmount;

  @NonNull
  public final TextView tvOrderTotalAmount;

  @NonNull
  public final TextView tvOrderVipCardAmount;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarehouse;

  @NonNull
  public final ImageView weightFaqButton;

  /**
   * Private, so instances come only from bind, which has already found every argument in the same
   * hierarchy; the constructor itself does no checks and only stores each reference once.
   */
  private ItemOrderSettlementOrderInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMultiProduct, @NonNull ConstraintLayout clSingleProduct,
      @NonNull LinearLayoutCompat deliveryWayView, @NonNull ImageView expressFaqButton,
      @NonNull ImageView favFaqButton, @NonNull LinearLayout orderPreSaleView,
      @NonNull LinearLayout payAllButton, @NonNull LinearLayout payDepositButton,
      @NonNull LinearLayout preOrderPayLayout, @NonNull TextView preSaleAgreementButton,
      @NonNull RecyclerView rvMultiProduct, @NonNull AppCompatImageView sdvIv, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv5, @NonNull TextView tvArriveTime,
      @NonNull TextView tvDeliveryWay, @NonNull TextView tvDiscountAmount,
      @NonNull TextView tvGiftCountDown, @NonNull TextView tvGoodsWeight,
      @NonNull TextView tvMultiProductNum, @NonNull TextView tvOrderAmount,
      @NonNull TextView tvOrderExpress, @NonNull TextView tvOrderProductsAmount,
      @NonNull TextView tvOrderTotalAmount, @NonNull TextView tvOrderVipCardAmount,
      @NonNull TextView tvProductName, @NonNull TextView tvProductNum, @NonNull TextView tvTitle,
      @NonNull TextView tvWarehouse, @NonNull ImageView weightFaqButton) {
    this.rootView = rootView;
    this.clMultiProduct = clMultiProduct;
    this.clSingleProduct = clSingleProduct;
    this.deliveryWayView = deliveryWayView;
    this.expressFaqButton = expressFaqButton;
    this.favFaqButton = favFaqButton;
    this.orderPreSaleView = orderPreSaleView;
    this.payAllButton = payAllButton;
    this.payDepositButton = payDepositButton;
    this.preOrderPayLayout = preOrderPayLayout;
    this.preSaleAgreementButton = preSaleAgreementButton;
    this.rvMultiProduct = rvMultiProduct;
    this.sdvIv = sdvIv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv5 = tv5;
    this.tvArriveTime = tvArriveTime;
    this.tvDeliveryWay = tvDeliveryWay;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvGiftCountDown = tvGiftCountDown;
    this.tvGoodsWeight = tvGoodsWeight;
    this.tvMultiProductNum = tvMultiProductNum;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderExpress = tvOrderExpress;
    this.tvOrderProductsAmount = tvOrderProductsAmount;
    this.tvOrderTotalAmount = tvOrderTotalAmount;
    this.tvOrderVipCardAmount = tvOrderVipCardAmount;
    this.tvProductName = tvProductName;
    this.tvProductNum = tvProductNum;
    this.tvTitle = tvTitle;
    this.tvWarehouse = tvWarehouse;
    this.weightFaqButton = weightFaqButton;
  }

  /**
   * Satisfies the ViewBinding contract with the narrower ConstraintLayout type; every call returns
   * the same instance held since construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a container
   * and the view is left unattached for the caller to place.
   */
  @NonNull
  public static ItemOrderSettlementOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderSettlementOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater would return parent instead
    // of the layout root, and bind needs the root; parent, when given, only supplies LayoutParams
    // built from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.item_order_settlement_order_info, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly; with false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a required view is missing, the root is already a
    // child of parent when the exception propagates.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required id. The root must be a ConstraintLayout,
   * but that cast is reached only after all lookups succeed, so a missing id is reported before a
   * wrong root type can surface as a ClassCastException.
   */
  @NonNull
  public static ItemOrderSettlementOrderInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block gives all failures one exit: each null result breaks out to the error path
    // after the block, while passing every check reaches the return inside it. The code after the
    // block therefore runs only when some view is missing.
    missingId: {
      // Lookups run in this fixed order and only the first missing id is reported; if several are
      // absent, supplying the reported one lets the next one surface on the following attempt.
      id = R.id.cl_multi_product;
      // The result type is inferred from the local variable, so a view with this id but a
      // different class fails with a ClassCastException at this assignment rather than yielding
      // null.
      ConstraintLayout clMultiProduct = ViewBindings.findChildViewById(rootView, id);
      if (clMultiProduct == null) {
        break missingId;
      }

      id = R.id.cl_single_product;
      ConstraintLayout clSingleProduct = ViewBindings.findChildViewById(rootView, id);
      if (clSingleProduct == null) {
        break missingId;
      }

      id = R.id.delivery_way_view;
      LinearLayoutCompat deliveryWayView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryWayView == null) {
        break missingId;
      }

      id = R.id.express_faq_button;
      ImageView expressFaqButton = ViewBindings.findChildViewById(rootView, id);
      if (expressFaqButton == null) {
        break missingId;
      }

      id = R.id.fav_faq_button;
      ImageView favFaqButton = ViewBindings.findChildViewById(rootView, id);
      if (favFaqButton == null) {
        break missingId;
      }

      id = R.id.order_pre_sale_view;
      LinearLayout orderPreSaleView = ViewBindings.findChildViewById(rootView, id);
      if (orderPreSaleView == null) {
        break missingId;
      }

      id = R.id.pay_all_button;
      LinearLayout payAllButton = ViewBindings.findChildViewById(rootView, id);
      if (payAllButton == null) {
        break missingId;
      }

      id = R.id.pay_deposit_button;
      LinearLayout payDepositButton = ViewBindings.findChildViewById(rootView, id);
      if (payDepositButton == null) {
        break missingId;
      }

      id = R.id.pre_order_pay_layout;
      LinearLayout preOrderPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (preOrderPayLayout == null) {
        break missingId;
      }

      id = R.id.pre_sale_agreement_button;
      TextView preSaleAgreementButton = ViewBindings.findChildViewById(rootView, id);
      if (preSaleAgreementButton == null) {
        break missingId;
      }

      id = R.id.rv_multi_product;
      RecyclerView rvMultiProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvMultiProduct == null) {
        break missingId;
      }

      id = R.id.sdv_iv;
      AppCompatImageView sdvIv = ViewBindings.findChildViewById(rootView, id);
      if (sdvIv == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_arrive_time;
      TextView tvArriveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveTime == null) {
        break missingId;
      }

      id = R.id.tv_delivery_way;
      TextView tvDeliveryWay = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryWay == null) {
        break missingId;
      }

      id = R.id.tv_discount_amount;
      TextView tvDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmount == null) {
        break missingId;
      }

      id = R.id.tv_gift_count_down;
      TextView tvGiftCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCountDown == null) {
        break missingId;
      }

      id = R.id.tv_goods_weight;
      TextView tvGoodsWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsWeight == null) {
        break missingId;
      }

      id = R.id.tv_multi_product_num;
      TextView tvMultiProductNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiProductNum == null) {
        break missingId;
      }

      id = R.id.tv_order_amount;
      TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_express;
      TextView tvOrderExpress = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderExpress == null) {
        break missingId;
      }

      id = R.id.tv_order_products_amount;
      TextView tvOrderProductsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderProductsAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_total_amount;
      TextView tvOrderTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_vip_card_amount;
      TextView tvOrderVipCardAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderVipCardAmount == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_num;
      TextView tvProductNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_warehouse;
      TextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      id = R.id.weight_faq_button;
      ImageView weightFaqButton = ViewBindings.findChildViewById(rootView, id);
      if (weightFaqButton == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups succeed, and the root itself is stored
      // rather than any view found beneath it.
      return new ItemOrderSettlementOrderInfoBinding((ConstraintLayout) rootView, clMultiProduct,
          clSingleProduct, deliveryWayView, expressFaqButton, favFaqButton, orderPreSaleView,
          payAllButton, payDepositButton, preOrderPayLayout, preSaleAgreementButton, rvMultiProduct,
          sdvIv, tv1, tv2, tv5, tvArriveTime, tvDeliveryWay, tvDiscountAmount, tvGiftCountDown,
          tvGoodsWeight, tvMultiProductNum, tvOrderAmount, tvOrderExpress, tvOrderProductsAmount,
          tvOrderTotalAmount, tvOrderVipCardAmount, tvProductName, tvProductNum, tvTitle,
          tvWarehouse, weightFaqButton);
    }
    // Reached only through a break, so id still holds the last id tried, which is the missing one.
    // For example, if tv_title is absent, every earlier lookup succeeded, id equals R.id.tv_title,
    // and the message ends with its full name in package:id/tv_title form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and both inflate overloads never hand out a
    // binding with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
