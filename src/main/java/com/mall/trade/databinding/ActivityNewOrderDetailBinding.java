/*
 * Looks up the views of the activity_new_order_detail layout once and holds them as typed fields,
 * so callers reach them without repeated id searches. Control runs from inflate to bind to the
 * private constructor. inflate builds the view tree. bind then searches that tree one id at a
 * time. It either hands all the views to the constructor or throws, naming the first id it could
 * not find. The object holds nothing but these view references, and getRoot returns the layout's
 * top ConstraintLayout; bind also works on a tree inflated elsewhere if its root is a
 * ConstraintLayout holding every listed id.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and each public field
 * points at a view that bind actually found. The fields are final, so they keep the same view
 * references even if the tree is changed later.
 */
public final class ActivityNewOrderDetailBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot to meet the ViewBinding contract; it is the very
     * view passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under R.id.back_button, the first id bind checks, so if several views are absent and
     * this is one of them, its id is the one the exception names.
     */
    @NonNull
    public final ImageView backButton;

    /**
     * The seven cl-prefixed fields down to clOrderWuliu are looked up as ConstraintLayout, so the
     * XML must put a ConstraintLayout or a subclass at each id. Another widget type at the same id
     * throws ClassCastException inside bind instead of the missing-view message.
     */
    @NonNull
    public final ConstraintLayout clIntegralTip;

    @NonNull
    public final ConstraintLayout clIntegralUse;

    @NonNull
    public final ConstraintLayout clOrderDiscount;

    @NonNull
    public final ConstraintLayout clOrderNote;

    @NonNull
    public final ConstraintLayout clOrderPayTime;

    @NonNull
    public final ConstraintLayout clOrderService;

    @NonNull
    public final ConstraintLayout clOrderWuliu;

    @NonNull
    public final ConstraintLayout headLayout;

    /**
     * ivHome through ivOrderStatus, like backButton and orderCopyBtn, are typed ImageView.
     * Changing the widget class at one of these ids in XML therefore also needs this field's type
     * changed.
     */
    @NonNull
    public final ImageView ivHome;

    @NonNull
    public final ImageView ivIntegralTip;

    @NonNull
    public final ImageView ivOrderAddress;

    @NonNull
    public final ImageView ivOrderDiscount;

    @NonNull
    public final ImageView ivOrderStatus;

    /**
     * line1 and line7 are typed plain View, so any widget class at R.id.line_1 and R.id.line_7
     * passes the cast; bind checks only that they exist.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final View line7;

    /**
     * llOperateBtn, llOrderGoods, orderPreSaleView, payedInfoLayout, placeholderLayout and
     * titleLayout all require a LinearLayout or a subclass at their ids.
     */
    @NonNull
    public final LinearLayout llOperateBtn;

    @NonNull
    public final LinearLayout llOrderGoods;

    /**
     * Typed TextView although the name ends in Btn; a Button in XML still passes because Button
     * extends TextView.
     */
    @NonNull
    public final TextView moreGoodBtn;

    /**
     * Typed ImageView, so an ImageButton at R.id.order_copy_btn also passes, since ImageButton
     * extends ImageView.
     */
    @NonNull
    public final ImageView orderCopyBtn;

    /**
     * Despite the View suffix this is typed LinearLayout, so R.id.order_pre_sale_view must be a
     * LinearLayout or a subclass of it.
     */
    @NonNull
    public final LinearLayout orderPreSaleView;

    @NonNull
    public final LinearLayout payedInfoLayout;

    /**
     * The eleven ph-prefixed TextViews are separate views from the tv-prefixed ones with similar
     * suffixes, such as R.id.ph_order_pay and R.id.tv_order_pay. Each view is looked up on its
     * own, so removing either one of such a pair still makes bind throw.
     */
    @NonNull
    public final TextView phGoodsAmount;

    @NonNull
    public final TextView phIntegralUse;

    @NonNull
    public final TextView phOrderDiscount;

    @NonNull
    public final TextView phOrderFreight;

    @NonNull
    public final TextView phOrderIntegral;

    @NonNull
    public final TextView phOrderNote;

    @NonNull
    public final TextView phOrderNum;

    @NonNull
    public final TextView phOrderPay;

    @NonNull
    public final TextView phOrderPayTime;

    @NonNull
    public final TextView phOrderService;

    @NonNull
    public final TextView phOrderTime;

    @NonNull
    public final LinearLayout placeholderLayout;

    /**
     * R.id.scroll_view must hold a ScrollView or a subclass of it, because the lookup result is
     * cast to ScrollView.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final LinearLayout titleLayout;

    /**
     * The tv-prefixed TextViews from here to tvWuliuDesc make up most of the bound views. They
     * keep the same alphabetical order here, in the constructor and in bind, which keeps the long
     * positional argument list lined up.
     */
    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAddressPhone;

    @NonNull
    public final TextView tvAddressUser;

    @NonNull
    public final TextView tvArriveTime;

    @NonNull
    public final TextView tvGoodsAmount;

    @NonNull
    public final TextView tvIntegralUse;

    @NonNull
    public final TextView tvOrderAmount;

    @NonNull
    public final TextView tvOrderDelivery;

    @NonNull
    public final TextView tvOrderDesc;

    @NonNull
    public final TextView tvOrderDiscount;

    @NonNull
    public final TextView tvOrderFreight;

    @NonNull
    public final TextView tvOrderGoodsNum;

    @NonNull
    public final TextView tvOrderIntegral;

    @NonNull
    public final TextView tvOrderNote;

    @NonNull
    public final TextView tvOrderNumber;

    @NonNull
    public final TextView tvOrderPay;

    @NonNull
    public final TextView tvOrderPayTime;

    @NonNull
    public final TextView tvOrderService;

    @NonNull
    public final TextView tvOrderStatus;

    @NonNull
    public final TextView tvOrderTime;

    @NonNull
    public final TextView tvPayedAmount;

    @NonNull
    public final TextView tvPayedInfo;

    @NonNull
    public final TextView tvShifu;

    @NonNull
    public final TextView tvVipCardCost;

    @NonNull
    public final TextView tvWarehouseName;

    @NonNull
    public final TextView tvWuliuDate;

    /**
     * Last in every list and also the last lookup, so a missing R.id.tv_wuliu_desc is reported
     * only when every other view was found.
     */
    @NonNull
    public final TextView tvWuliuDesc;

    /**
     * Takes one argument per field, in field order, and only assigns them; the null checks happen
     * in bind before this runs. Many parameters share the type TextView, so passing two of them in
     * swapped positions compiles and binds each field to the other's view. A new view must go in
     * at the same position in the fields, this signature, the assignments and bind's final call.
     */
    private ActivityNewOrderDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backButton,
            @NonNull ConstraintLayout clIntegralTip,
            @NonNull ConstraintLayout clIntegralUse,
            @NonNull ConstraintLayout clOrderDiscount,
            @NonNull ConstraintLayout clOrderNote,
            @NonNull ConstraintLayout clOrderPayTime,
            @NonNull ConstraintLayout clOrderService,
            @NonNull ConstraintLayout clOrderWuliu,
            @NonNull ConstraintLayout headLayout,
            @NonNull ImageView ivHome,
            @NonNull ImageView ivIntegralTip,
            @NonNull ImageView ivOrderAddress,
            @NonNull ImageView ivOrderDiscount,
            @NonNull ImageView ivOrderStatus,
            @NonNull View line1,
            @NonNull View line7,
            @NonNull LinearLayout llOperateBtn,
            @NonNull LinearLayout llOrderGoods,
            @NonNull TextView moreGoodBtn,
            @NonNull ImageView orderCopyBtn,
            @NonNull LinearLayout orderPreSaleView,
            @NonNull LinearLayout payedInfoLayout,
            @NonNull TextView phGoodsAmount,
            @NonNull TextView phIntegralUse,
            @NonNull TextView phOrderDiscount,
            @NonNull TextView phOrderFreight,
            @NonNull TextView phOrderIntegral,
            @NonNull TextView phOrderNote,
            @NonNull TextView phOrderNum,
            @NonNull TextView phOrderPay,
            @NonNull TextView phOrderPayTime,
            @NonNull TextView phOrderService,
            @NonNull TextView phOrderTime,
            @NonNull LinearLayout placeholderLayout,
            @NonNull ScrollView scrollView,
            @NonNull LinearLayout titleLayout,
            @NonNull TextView tvAddress,
            @NonNull TextView tvAddressPhone,
            @NonNull TextView tvAddressUser,
            @NonNull TextView tvArriveTime,
            @NonNull TextView tvGoodsAmount,
            @NonNull TextView tvIntegralUse,
            @NonNull TextView tvOrderAmount,
            @NonNull TextView tvOrderDelivery,
            @NonNull TextView tvOrderDesc,
            @NonNull TextView tvOrderDiscount,
            @NonNull TextView tvOrderFreight,
            @NonNull TextView tvOrderGoodsNum,
            @NonNull TextView tvOrderIntegral,
            @NonNull TextView tvOrderNote,
            @NonNull TextView tvOrderNumber,
            @NonNull TextView tvOrderPay,
            @NonNull TextView tvOrderPayTime,
            @NonNull TextView tvOrderService,
            @NonNull TextView tvOrderStatus,
            @NonNull TextView tvOrderTime,
            @NonNull TextView tvPayedAmount,
            @NonNull TextView tvPayedInfo,
            @NonNull TextView tvShifu,
            @NonNull TextView tvVipCardCost,
            @NonNull TextView tvWarehouseName,
            @NonNull TextView tvWuliuDate,
            @NonNull TextView tvWuliuDesc) {
        // These assignments copy references only; the views stay owned by the tree under rootView,
        // and this object keeps them reachable for as long as it is held.
        this.rootView = rootView;
        this.backButton = backButton;
        this.clIntegralTip = clIntegralTip;
        this.clIntegralUse = clIntegralUse;
        this.clOrderDiscount = clOrderDiscount;
        this.clOrderNote = clOrderNote;
        this.clOrderPayTime = clOrderPayTime;
        this.clOrderService = clOrderService;
        this.clOrderWuliu = clOrderWuliu;
        this.headLayout = headLayout;
        this.ivHome = ivHome;
        this.ivIntegralTip = ivIntegralTip;
        this.ivOrderAddress = ivOrderAddress;
        this.ivOrderDiscount = ivOrderDiscount;
        this.ivOrderStatus = ivOrderStatus;
        this.line1 = line1;
        this.line7 = line7;
        this.llOperateBtn = llOperateBtn;
        this.llOrderGoods = llOrderGoods;
        this.moreGoodBtn = moreGoodBtn;
        this.orderCopyBtn = orderCopyBtn;
        this.orderPreSaleView = orderPreSaleView;
        this.payedInfoLayout = payedInfoLayout;
        this.phGoodsAmount = phGoodsAmount;
        this.phIntegralUse = phIntegralUse;
        this.phOrderDiscount = phOrderDiscount;
        this.phOrderFreight = phOrderFreight;
        this.phOrderIntegral = phOrderIntegral;
        this.phOrderNote = phOrderNote;
        this.phOrderNum = phOrderNum;
        this.phOrderPay = phOrderPay;
        this.phOrderPayTime = phOrderPayTime;
        this.phOrderService = phOrderService;
        this.phOrderTime = phOrderTime;
        this.placeholderLayout = placeholderLayout;
        this.scrollView = scrollView;
        this.titleLayout = titleLayout;
        this.tvAddress = tvAddress;
        this.tvAddressPhone = tvAddressPhone;
        this.tvAddressUser = tvAddressUser;
        this.tvArriveTime = tvArriveTime;
        this.tvGoodsAmount = tvGoodsAmount;
        this.tvIntegralUse = tvIntegralUse;
        this.tvOrderAmount = tvOrderAmount;
        this.tvOrderDelivery = tvOrderDelivery;
        this.tvOrderDesc = tvOrderDesc;
        this.tvOrderDiscount = tvOrderDiscount;
        this.tvOrderFreight = tvOrderFreight;
        this.tvOrderGoodsNum = tvOrderGoodsNum;
        this.tvOrderIntegral = tvOrderIntegral;
        this.tvOrderNote = tvOrderNote;
        this.tvOrderNumber = tvOrderNumber;
        this.tvOrderPay = tvOrderPay;
        this.tvOrderPayTime = tvOrderPayTime;
        this.tvOrderService = tvOrderService;
        this.tvOrderStatus = tvOrderStatus;
        this.tvOrderTime = tvOrderTime;
        this.tvPayedAmount = tvPayedAmount;
        this.tvPayedInfo = tvPayedInfo;
        this.tvShifu = tvShifu;
        this.tvVipCardCost = tvVipCardCost;
        this.tvWarehouseName = tvWarehouseName;
        this.tvWuliuDate = tvWuliuDate;
        this.tvWuliuDesc = tvWuliuDesc;
    }

    /**
     * Returns the ConstraintLayout that was passed to bind. The return type is narrower than
     * ViewBinding's View, which Java allows for an override.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. With no parent, LayoutInflater builds no
     * layout params from the root's layout_ attributes, so whoever attaches the root later sets
     * its size.
     */
    @NonNull
    public static ActivityNewOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, even when attaching. With true,
        // LayoutInflater.inflate returns the parent instead of the inflated root, and bind would
        // then search and cast the wrong view. Passing parent still turns the root's layout_
        // attributes into layout params that suit that parent.
        View root = inflater.inflate(R.layout.activity_new_order_detail, parent, false);
        // Attaching is done here, after inflating. parent must not be null when attachToParent is
        // true, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs whether or not the root was attached; it searches only below root, so the
        // result is the same in both cases.
        return bind(root);
    }

    /**
     * Can be called on its own for a tree that was already inflated. rootView must be a
     * ConstraintLayout because the final constructor call casts it. Any other root type throws
     * ClassCastException, and only after every lookup has succeeded.
     */
    @NonNull
    public static ActivityNewOrderDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // The labeled block lets each failed lookup jump past the return straight to the exception
        // below. The label shares the name missingId with the String declared after the block,
        // which Java allows because labels and variables are kept apart.
        missingId: {
            // Lookups run in field order. If R.id.back_button and R.id.tv_order_note were both
            // absent, id would hold R.id.back_button when the break happens, so only the first
            // missing view is ever reported.
            id = R.id.back_button;
            // ViewBindings.findChildViewById returns null when no view with this id is found below
            // rootView. The result is cast to the variable's declared type as it is assigned.
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            // A view at this id that is not a ConstraintLayout throws ClassCastException here and
            // never reaches the break, so the missing-view message covers only absence, not a
            // wrong type.
            id = R.id.cl_integral_tip;
            ConstraintLayout clIntegralTip = ViewBindings.findChildViewById(rootView, id);
            if (clIntegralTip == null) {
                break missingId;
            }

            id = R.id.cl_integral_use;
            ConstraintLayout clIntegralUse = ViewBindings.findChildViewById(rootView, id);
            if (clIntegralUse == null) {
                break missingId;
            }

            id = R.id.cl_order_discount;
            ConstraintLayout clOrderDiscount = ViewBindings.findChildViewById(rootView, id);
            if (clOrderDiscount == null) {
                break missingId;
            }

            id = R.id.cl_order_note;
            ConstraintLayout clOrderNote = ViewBindings.findChildViewById(rootView, id);
            if (clOrderNote == null) {
                break missingId;
            }

            id = R.id.cl_order_pay_time;
            ConstraintLayout clOrderPayTime = ViewBindings.findChildViewById(rootView, id);
            if (clOrderPayTime == null) {
                break missingId;
            }

            id = R.id.cl_order_service;
            ConstraintLayout clOrderService = ViewBindings.findChildViewById(rootView, id);
            if (clOrderService == null) {
                break missingId;
            }

            id = R.id.cl_order_wuliu;
            ConstraintLayout clOrderWuliu = ViewBindings.findChildViewById(rootView, id);
            if (clOrderWuliu == null) {
                break missingId;
            }

            id = R.id.head_layout;
            ConstraintLayout headLayout = ViewBindings.findChildViewById(rootView, id);
            if (headLayout == null) {
                break missingId;
            }

            id = R.id.iv_home;
            ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
            if (ivHome == null) {
                break missingId;
            }

            id = R.id.iv_integral_tip;
            ImageView ivIntegralTip = ViewBindings.findChildViewById(rootView, id);
            if (ivIntegralTip == null) {
                break missingId;
            }

            id = R.id.iv_order_address;
            ImageView ivOrderAddress = ViewBindings.findChildViewById(rootView, id);
            if (ivOrderAddress == null) {
                break missingId;
            }

            id = R.id.iv_order_discount;
            ImageView ivOrderDiscount = ViewBindings.findChildViewById(rootView, id);
            if (ivOrderDiscount == null) {
                break missingId;
            }

            id = R.id.iv_order_status;
            ImageView ivOrderStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivOrderStatus == null) {
                break missingId;
            }

            // id is assigned inside the argument list before the call runs. On failure the break
            // therefore leaves id naming R.id.line_1, just as the separate assignments elsewhere
            // do.
            View line1 = ViewBindings.findChildViewById(rootView, id = R.id.line_1);
            if (line1 == null) {
                break missingId;
            }

            // Same inline pattern as line1: id already holds R.id.line_7 when the null check runs.
            View line7 = ViewBindings.findChildViewById(rootView, id = R.id.line_7);
            if (line7 == null) {
                break missingId;
            }

            id = R.id.ll_operate_btn;
            LinearLayout llOperateBtn = ViewBindings.findChildViewById(rootView, id);
            if (llOperateBtn == null) {
                break missingId;
            }

            id = R.id.ll_order_goods;
            LinearLayout llOrderGoods = ViewBindings.findChildViewById(rootView, id);
            if (llOrderGoods == null) {
                break missingId;
            }

            id = R.id.more_good_btn;
            TextView moreGoodBtn = ViewBindings.findChildViewById(rootView, id);
            if (moreGoodBtn == null) {
                break missingId;
            }

            id = R.id.order_copy_btn;
            ImageView orderCopyBtn = ViewBindings.findChildViewById(rootView, id);
            if (orderCopyBtn == null) {
                break missingId;
            }

            id = R.id.order_pre_sale_view;
            LinearLayout orderPreSaleView = ViewBindings.findChildViewById(rootView, id);
            if (orderPreSaleView == null) {
                break missingId;
            }

            id = R.id.payed_info_layout;
            LinearLayout payedInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (payedInfoLayout == null) {
                break missingId;
            }

            id = R.id.ph_goods_amount;
            TextView phGoodsAmount = ViewBindings.findChildViewById(rootView, id);
            if (phGoodsAmount == null) {
                break missingId;
            }

            id = R.id.ph_integral_use;
            TextView phIntegralUse = ViewBindings.findChildViewById(rootView, id);
            if (phIntegralUse == null) {
                break missingId;
            }

            id = R.id.ph_order_discount;
            TextView phOrderDiscount = ViewBindings.findChildViewById(rootView, id);
            if (phOrderDiscount == null) {
                break missingId;
            }

            id = R.id.ph_order_freight;
            TextView phOrderFreight = ViewBindings.findChildViewById(rootView, id);
            if (phOrderFreight == null) {
                break missingId;
            }

            id = R.id.ph_order_integral;
            TextView phOrderIntegral = ViewBindings.findChildViewById(rootView, id);
            if (phOrderIntegral == null) {
                break missingId;
            }

            id = R.id.ph_order_note;
            TextView phOrderNote = ViewBindings.findChildViewById(rootView, id);
            if (phOrderNote == null) {
                break missingId;
            }

            id = R.id.ph_order_num;
            TextView phOrderNum = ViewBindings.findChildViewById(rootView, id);
            if (phOrderNum == null) {
                break missingId;
            }

            id = R.id.ph_order_pay;
            TextView phOrderPay = ViewBindings.findChildViewById(rootView, id);
            if (phOrderPay == null) {
                break missingId;
            }

            id = R.id.ph_order_pay_time;
            TextView phOrderPayTime = ViewBindings.findChildViewById(rootView, id);
            if (phOrderPayTime == null) {
                break missingId;
            }

            id = R.id.ph_order_service;
            TextView phOrderService = ViewBindings.findChildViewById(rootView, id);
            if (phOrderService == null) {
                break missingId;
            }

            id = R.id.ph_order_time;
            TextView phOrderTime = ViewBindings.findChildViewById(rootView, id);
            if (phOrderTime == null) {
                break missingId;
            }

            id = R.id.placeholder_layout;
            LinearLayout placeholderLayout = ViewBindings.findChildViewById(rootView, id);
            if (placeholderLayout == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.title_layout;
            LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            // Every lookup from here to the end expects a TextView, so EditText or Button at these
            // ids also passes, since both extend TextView.
            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_address_phone;
            TextView tvAddressPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressPhone == null) {
                break missingId;
            }

            id = R.id.tv_address_user;
            TextView tvAddressUser = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressUser == null) {
                break missingId;
            }

            id = R.id.tv_arrive_time;
            TextView tvArriveTime = ViewBindings.findChildViewById(rootView, id);
            if (tvArriveTime == null) {
                break missingId;
            }

            id = R.id.tv_goods_amount;
            TextView tvGoodsAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsAmount == null) {
                break missingId;
            }

            id = R.id.tv_integral_use;
            TextView tvIntegralUse = ViewBindings.findChildViewById(rootView, id);
            if (tvIntegralUse == null) {
                break missingId;
            }

            id = R.id.tv_order_amount;
            TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderAmount == null) {
                break missingId;
            }

            id = R.id.tv_order_delivery;
            TextView tvOrderDelivery = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderDelivery == null) {
                break missingId;
            }

            id = R.id.tv_order_desc;
            TextView tvOrderDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderDesc == null) {
                break missingId;
            }

            id = R.id.tv_order_discount;
            TextView tvOrderDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderDiscount == null) {
                break missingId;
            }

            id = R.id.tv_order_freight;
            TextView tvOrderFreight = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderFreight == null) {
                break missingId;
            }

            id = R.id.tv_order_goods_num;
            TextView tvOrderGoodsNum = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderGoodsNum == null) {
                break missingId;
            }

            id = R.id.tv_order_integral;
            TextView tvOrderIntegral = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderIntegral == null) {
                break missingId;
            }

            id = R.id.tv_order_note;
            TextView tvOrderNote = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNote == null) {
                break missingId;
            }

            id = R.id.tv_order_number;
            TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNumber == null) {
                break missingId;
            }

            id = R.id.tv_order_pay;
            TextView tvOrderPay = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderPay == null) {
                break missingId;
            }

            id = R.id.tv_order_pay_time;
            TextView tvOrderPayTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderPayTime == null) {
                break missingId;
            }

            id = R.id.tv_order_service;
            TextView tvOrderService = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderService == null) {
                break missingId;
            }

            id = R.id.tv_order_status;
            TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderStatus == null) {
                break missingId;
            }

            id = R.id.tv_order_time;
            TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderTime == null) {
                break missingId;
            }

            id = R.id.tv_payed_amount;
            TextView tvPayedAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvPayedAmount == null) {
                break missingId;
            }

            id = R.id.tv_payed_info;
            TextView tvPayedInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvPayedInfo == null) {
                break missingId;
            }

            id = R.id.tv_shifu;
            TextView tvShifu = ViewBindings.findChildViewById(rootView, id);
            if (tvShifu == null) {
                break missingId;
            }

            id = R.id.tv_vip_card_cost;
            TextView tvVipCardCost = ViewBindings.findChildViewById(rootView, id);
            if (tvVipCardCost == null) {
                break missingId;
            }

            id = R.id.tv_warehouse_name;
            TextView tvWarehouseName = ViewBindings.findChildViewById(rootView, id);
            if (tvWarehouseName == null) {
                break missingId;
            }

            id = R.id.tv_wuliu_date;
            TextView tvWuliuDate = ViewBindings.findChildViewById(rootView, id);
            if (tvWuliuDate == null) {
                break missingId;
            }

            // Last check; reaching past it means all the views listed in the field list were
            // found.
            id = R.id.tv_wuliu_desc;
            TextView tvWuliuDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvWuliuDesc == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null. The cast of rootView is the only
            // check on the root's own type, and the argument order must match the constructor's
            // parameter order exactly.
            return new ActivityNewOrderDetailBinding((ConstraintLayout) rootView, backButton,
                    clIntegralTip, clIntegralUse, clOrderDiscount, clOrderNote, clOrderPayTime,
                    clOrderService, clOrderWuliu, headLayout, ivHome, ivIntegralTip, ivOrderAddress,
                    ivOrderDiscount, ivOrderStatus, line1, line7, llOperateBtn, llOrderGoods,
                    moreGoodBtn, orderCopyBtn, orderPreSaleView, payedInfoLayout, phGoodsAmount,
                    phIntegralUse, phOrderDiscount, phOrderFreight, phOrderIntegral, phOrderNote,
                    phOrderNum, phOrderPay, phOrderPayTime, phOrderService, phOrderTime,
                    placeholderLayout, scrollView, titleLayout, tvAddress, tvAddressPhone,
                    tvAddressUser, tvArriveTime, tvGoodsAmount, tvIntegralUse, tvOrderAmount,
                    tvOrderDelivery, tvOrderDesc, tvOrderDiscount, tvOrderFreight, tvOrderGoodsNum,
                    tvOrderIntegral, tvOrderNote, tvOrderNumber, tvOrderPay, tvOrderPayTime,
                    tvOrderService, tvOrderStatus, tvOrderTime, tvPayedAmount, tvPayedInfo,
                    tvShifu, tvVipCardCost, tvWarehouseName, tvWuliuDate, tvWuliuDesc);
        }
        // Reached only through a break. getResourceName gives the id's full name in
        // package:type/entry form, ending in something like id/tv_shifu, so the message names the
        // layout id rather than its raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here leaves bind before any binding object exists, so callers never get an
        // instance with some views unset.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
