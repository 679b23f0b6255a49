/*
 * Binds the dialog_join_shopping_cart layout, whose root is a FrameLayout, to typed references for
 * 39 child views, among them a FlexboxLayout, a ScrollView, an AppCompatImageView and the module's
 * own JoinShoppingBoxGaugeView. inflate builds the view tree detached from any parent, attaches it
 * only on request, and passes it to bind. bind searches for the 39 ids one after another, in the
 * same order as the fields, and stops at the first absent one with an exception naming it. Only
 * when every search succeeds does the private constructor run, so every public field of a returned
 * binding refers to a view in that one tree.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.views.JoinShoppingBoxGaugeView;

/**
 * 商品详情-商品添加至购物车弹窗
 */
public final class DialogJoinShoppingCartBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to FrameLayout; it is not itself searched by id, and getRoot
     * returns this same object.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed as FlexboxLayout from the Google flexbox library, so the element with id
     * activity_flex_layout must be that class or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final FlexboxLayout activityFlexLayout;

    /**
     * Typed only as TextView, like reduceButton, cancelButton, changeButton and ignoreButton; a
     * Button element would also satisfy the type, but only TextView members are reachable through
     * the field without a cast.
     */
    @NonNull
    public final TextView addButton;

    /**
     * Typed as the module's JoinShoppingBoxGaugeView, so the element with id box_gauge_view must
     * be that custom view or a subclass of it.
     */
    @NonNull
    public final JoinShoppingBoxGaugeView boxGaugeView;

    /**
     * A FrameLayout container, so it can hold child views but has no text of its own.
     */
    @NonNull
    public final FrameLayout buttonView;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView changeButton;

    /**
     * Typed as a LinearLayout rather than a text view, so any label inside it is reached through
     * its children, not through this field.
     */
    @NonNull
    public final LinearLayout changeSkuButton;

    /**
     * changeSkuLayout and changeSkuButton are found independently under the same root, so neither
     * has to sit inside the other for bind to succeed.
     */
    @NonNull
    public final FrameLayout changeSkuLayout;

    /**
     * A ConstraintLayout nested under the FrameLayout root, as are clLadPrice and
     * goodNumOperateLayout.
     */
    @NonNull
    public final ConstraintLayout clInfo;

    /**
     * clLadPrice (ConstraintLayout) and llLadPrice (LinearLayout) are separate views with separate
     * ids, cl_lad_price and ll_lad_price; only the prefix tells them apart.
     */
    @NonNull
    public final ConstraintLayout clLadPrice;

    /**
     * Required in the layout regardless of its visibility, because bind checks only that the id is
     * present, and a view set to GONE is still found.
     */
    @NonNull
    public final FrameLayout flLoading;

    @NonNull
    public final FrameLayout flagLayout;

    @NonNull
    public final FrameLayout goodActivityView;

    @NonNull
    public final ConstraintLayout goodNumOperateLayout;

    @NonNull
    public final FrameLayout headView;

    @NonNull
    public final TextView ignoreButton;

    @NonNull
    public final ImageView ivCloseDialog;

    @NonNull
    public final ImageView ivPurchasePriceTag;

    @NonNull
    public final ImageView ivVipPriceTag;

    /**
     * One of four ImageView fields with ivPurchasePriceTag, ivVipPriceTag and miaoshaPriceFlag;
     * each layout element must be an ImageView or a subclass.
     */
    @NonNull
    public final ImageView ivYuShouJia;

    @NonNull
    public final LinearLayout llAttr;

    @NonNull
    public final LinearLayout llLadPrice;

    @NonNull
    public final ImageView miaoshaPriceFlag;

    @NonNull
    public final LinearLayout purchasePriceLayout;

    @NonNull
    public final TextView reduceButton;

    /**
     * A ScrollView accepts at most one direct child, which limits how the views under it can be
     * arranged in the layout.
     */
    @NonNull
    public final ScrollView scrollView;

    /**
     * Typed as AppCompatImageView, so the element with id sdv_product_pic must be that class or a
     * subclass; a plain ImageView would fail the cast.
     */
    @NonNull
    public final AppCompatImageView sdvProductPic;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvAddShoppingCart;

    @NonNull
    public final TextView tvDepositAmount;

    @NonNull
    public final TextView tvGoodDesc;

    /**
     * tvGoodPrice, tvGoodsNum and tvGoodDesc differ by Good and Goods; their ids tv_good_price,
     * tv_goods_num and tv_good_desc must match the layout exactly.
     */
    @NonNull
    public final TextView tvGoodPrice;

    @NonNull
    public final TextView tvGoodsNum;

    @NonNull
    public final TextView tvOriginGoodPrice;

    @NonNull
    public final TextView tvProductTitle;

    /**
     * Though prefixed like the text fields, this is a LinearLayout, separate from the
     * tvProductTitle TextView.
     */
    @NonNull
    public final LinearLayout tvProductTitleLayout;

    /**
     * tvPurchasePrice1 and tvPurchasePrice2 are two distinct TextViews found under the separate
     * ids tv_purchase_price1 and tv_purchase_price2.
     */
    @NonNull
    public final TextView tvPurchasePrice1;

    @NonNull
    public final TextView tvPurchasePrice2;

    @NonNull
    public final TextView tvWarehouseName;

    private DialogJoinShoppingCartBinding(@NonNull FrameLayout rootView,
                                          @NonNull FlexboxLayout activityFlexLayout,
                                          @NonNull TextView addButton,
                                          @NonNull JoinShoppingBoxGaugeView boxGaugeView,
                                          @NonNull FrameLayout buttonView,
                                          @NonNull TextView cancelButton,
                                          @NonNull TextView changeButton,
                                          @NonNull LinearLayout changeSkuButton,
                                          @NonNull FrameLayout changeSkuLayout,
                                          @NonNull ConstraintLayout clInfo,
                                          @NonNull ConstraintLayout clLadPrice,
                                          @NonNull FrameLayout flLoading,
                                          @NonNull FrameLayout flagLayout,
                                          @NonNull FrameLayout goodActivityView,
                                          @NonNull ConstraintLayout goodNumOperateLayout,
                                          @NonNull FrameLayout headView,
                                          @NonNull TextView ignoreButton,
                                          @NonNull ImageView ivCloseDialog,
                                          @NonNull ImageView ivPurchasePriceTag,
                                          @NonNull ImageView ivVipPriceTag,
                                          @NonNull ImageView ivYuShouJia,
                                          @NonNull LinearLayout llAttr,
                                          @NonNull LinearLayout llLadPrice,
                                          @NonNull ImageView miaoshaPriceFlag,
                                          @NonNull LinearLayout purchasePriceLayout,
                                          @NonNull TextView reduceButton,
                                          @NonNull ScrollView scrollView,
                                          @NonNull AppCompatImageView sdvProductPic,
                                          @NonNull TextView tv1,
                                          @NonNull TextView tvAddShoppingCart,
                                          @NonNull TextView tvDepositAmount,
                                          @NonNull TextView tvGoodDesc,
                                          @NonNull TextView tvGoodPrice,
                                          @NonNull TextView tvGoodsNum,
                                          @NonNull TextView tvOriginGoodPrice,
                                          @NonNull TextView tvProductTitle,
                                          @NonNull LinearLayout tvProductTitleLayout,
                                          @NonNull TextView tvPurchasePrice1,
                                          @NonNull TextView tvPurchasePrice2,
                                          @NonNull TextView tvWarehouseName) {
        this.rootView = rootView;
        this.activityFlexLayout = activityFlexLayout;
        this.addButton = addButton;
        this.boxGaugeView = boxGaugeView;
        this.buttonView = buttonView;
        this.cancelButton = cancelButton;
        this.changeButton = changeButton;
        this.changeSkuButton = changeSkuButton;
        this.changeSkuLayout = changeSkuLayout;
        this.clInfo = clInfo;
        this.clLadPrice = clLadPrice;
        this.flLoading = flLoading;
        this.flagLayout = flagLayout;
        this.goodActivityView = goodActivityView;
        this.goodNumOperateLayout = goodNumOperateLayout;
        this.headView = headView;
        this.ignoreButton = ignoreButton;
        this.ivCloseDialog = ivCloseDialog;
        this.ivPurchasePriceTag = ivPurchasePriceTag;
        this.ivVipPriceTag = ivVipPriceTag;
        this.ivYuShouJia = ivYuShouJia;
        this.llAttr = llAttr;
        this.llLadPrice = llLadPrice;
        this.miaoshaPriceFlag = miaoshaPriceFlag;
        this.purchasePriceLayout = purchasePriceLayout;
        this.reduceButton = reduceButton;
        this.scrollView = scrollView;
        this.sdvProductPic = sdvProductPic;
        this.tv1 = tv1;
        this.tvAddShoppingCart = tvAddShoppingCart;
        this.tvDepositAmount = tvDepositAmount;
        this.tvGoodDesc = tvGoodDesc;
        this.tvGoodPrice = tvGoodPrice;
        this.tvGoodsNum = tvGoodsNum;
        this.tvOriginGoodPrice = tvOriginGoodPrice;
        this.tvProductTitle = tvProductTitle;
        this.tvProductTitleLayout = tvProductTitleLayout;
        this.tvPurchasePrice1 = tvPurchasePrice1;
        this.tvPurchasePrice2 = tvPurchasePrice2;
        this.tvWarehouseName = tvWarehouseName;
    }

    /**
     * Returns the FrameLayout root, the top of the inflated tree; the return type narrows the View
     * of ViewBinding to FrameLayout.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand with no parent and no attachment; without a parent the inflater builds no layout
     * params for the root.
     */
    @NonNull
    public static DialogJoinShoppingCartBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater is always given false; a non-null parent only supplies layout params, and
     * addView attaches the tree afterwards when attachToParent is true, which then requires parent
     * to be non-null or addView throws a NullPointerException.
     */
    @NonNull
    public static DialogJoinShoppingCartBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.dialog_join_shopping_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on a view tree already inflated from dialog_join_shopping_cart; nothing is inflated
     * here.
     */
    @NonNull
    public static DialogJoinShoppingCartBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search so that, after break, it still holds the id that failed;
        // findChildViewById searches the root's descendants at any depth but not the root itself,
        // and the 39 searches are independent, so their order only decides which id is reported.
        missingId:
        {
            // First of 39 searches; if activity_flex_layout is missing, no other id is searched
            // and the exception names it.
            id = R.id.activity_flex_layout;
            FlexboxLayout activityFlexLayout = ViewBindings.findChildViewById(rootView, id);
            if (activityFlexLayout == null) {
                break missingId;
            }

            id = R.id.add_button;
            TextView addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            // A found view of a class other than JoinShoppingBoxGaugeView throws
            // ClassCastException on this assignment instead of taking the missing-view path.
            id = R.id.box_gauge_view;
            JoinShoppingBoxGaugeView boxGaugeView = ViewBindings.findChildViewById(rootView, id);
            if (boxGaugeView == null) {
                break missingId;
            }

            id = R.id.button_view;
            FrameLayout buttonView = ViewBindings.findChildViewById(rootView, id);
            if (buttonView == null) {
                break missingId;
            }

            id = R.id.cancel_button;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.change_button;
            TextView changeButton = ViewBindings.findChildViewById(rootView, id);
            if (changeButton == null) {
                break missingId;
            }

            id = R.id.change_sku_button;
            LinearLayout changeSkuButton = ViewBindings.findChildViewById(rootView, id);
            if (changeSkuButton == null) {
                break missingId;
            }

            id = R.id.change_sku_layout;
            FrameLayout changeSkuLayout = ViewBindings.findChildViewById(rootView, id);
            if (changeSkuLayout == null) {
                break missingId;
            }

            id = R.id.cl_info;
            ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
            if (clInfo == null) {
                break missingId;
            }

            id = R.id.cl_lad_price;
            ConstraintLayout clLadPrice = ViewBindings.findChildViewById(rootView, id);
            if (clLadPrice == null) {
                break missingId;
            }

            id = R.id.fl_loading;
            FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
            if (flLoading == null) {
                break missingId;
            }

            id = R.id.flag_layout;
            FrameLayout flagLayout = ViewBindings.findChildViewById(rootView, id);
            if (flagLayout == null) {
                break missingId;
            }

            id = R.id.good_activity_view;
            FrameLayout goodActivityView = ViewBindings.findChildViewById(rootView, id);
            if (goodActivityView == null) {
                break missingId;
            }

            id = R.id.good_num_operate_layout;
            ConstraintLayout goodNumOperateLayout = ViewBindings.findChildViewById(rootView, id);
            if (goodNumOperateLayout == null) {
                break missingId;
            }

            id = R.id.head_view;
            FrameLayout headView = ViewBindings.findChildViewById(rootView, id);
            if (headView == null) {
                break missingId;
            }

            id = R.id.ignore_button;
            TextView ignoreButton = ViewBindings.findChildViewById(rootView, id);
            if (ignoreButton == null) {
                break missingId;
            }

            id = R.id.iv_close_dialog;
            ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseDialog == null) {
                break missingId;
            }

            id = R.id.iv_purchase_price_tag;
            ImageView ivPurchasePriceTag = ViewBindings.findChildViewById(rootView, id);
            if (ivPurchasePriceTag == null) {
                break missingId;
            }

            id = R.id.iv_vip_price_tag;
            ImageView ivVipPriceTag = ViewBindings.findChildViewById(rootView, id);
            if (ivVipPriceTag == null) {
                break missingId;
            }

            id = R.id.iv_yu_shou_jia;
            ImageView ivYuShouJia = ViewBindings.findChildViewById(rootView, id);
            if (ivYuShouJia == null) {
                break missingId;
            }

            id = R.id.ll_attr;
            LinearLayout llAttr = ViewBindings.findChildViewById(rootView, id);
            if (llAttr == null) {
                break missingId;
            }

            id = R.id.ll_lad_price;
            LinearLayout llLadPrice = ViewBindings.findChildViewById(rootView, id);
            if (llLadPrice == null) {
                break missingId;
            }

            id = R.id.miaosha_price_flag;
            ImageView miaoshaPriceFlag = ViewBindings.findChildViewById(rootView, id);
            if (miaoshaPriceFlag == null) {
                break missingId;
            }

            id = R.id.purchase_price_layout;
            LinearLayout purchasePriceLayout = ViewBindings.findChildViewById(rootView, id);
            if (purchasePriceLayout == null) {
                break missingId;
            }

            id = R.id.reduce_button;
            TextView reduceButton = ViewBindings.findChildViewById(rootView, id);
            if (reduceButton == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.sdv_product_pic;
            AppCompatImageView sdvProductPic = ViewBindings.findChildViewById(rootView, id);
            if (sdvProductPic == null) {
                break missingId;
            }

            // Ordering example: if both tv_1 and tv_warehouse_name are absent, searching stops
            // here and the message names tv_1.
            id = R.id.tv_1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_add_shopping_cart;
            TextView tvAddShoppingCart = ViewBindings.findChildViewById(rootView, id);
            if (tvAddShoppingCart == null) {
                break missingId;
            }

            id = R.id.tv_deposit_amount;
            TextView tvDepositAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvDepositAmount == null) {
                break missingId;
            }

            id = R.id.tv_good_desc;
            TextView tvGoodDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodDesc == null) {
                break missingId;
            }

            id = R.id.tv_good_price;
            TextView tvGoodPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodPrice == null) {
                break missingId;
            }

            id = R.id.tv_goods_num;
            TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsNum == null) {
                break missingId;
            }

            id = R.id.tv_origin_good_price;
            TextView tvOriginGoodPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginGoodPrice == null) {
                break missingId;
            }

            id = R.id.tv_product_title;
            TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvProductTitle == null) {
                break missingId;
            }

            id = R.id.tv_product_title_layout;
            LinearLayout tvProductTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (tvProductTitleLayout == null) {
                break missingId;
            }

            id = R.id.tv_purchase_price1;
            TextView tvPurchasePrice1 = ViewBindings.findChildViewById(rootView, id);
            if (tvPurchasePrice1 == null) {
                break missingId;
            }

            id = R.id.tv_purchase_price2;
            TextView tvPurchasePrice2 = ViewBindings.findChildViewById(rootView, id);
            if (tvPurchasePrice2 == null) {
                break missingId;
            }

            // Last search; reaching the return below means all 39 views were found.
            id = R.id.tv_warehouse_name;
            TextView tvWarehouseName = ViewBindings.findChildViewById(rootView, id);
            if (tvWarehouseName == null) {
                break missingId;
            }

            // The cast requires the bound view to be a FrameLayout; arguments follow the
            // constructor's parameter order, and since many share a type, two swapped TextViews
            // here would still compile and bind the wrong views to the fields.
            return new DialogJoinShoppingCartBinding((FrameLayout) rootView, activityFlexLayout, addButton,
                    boxGaugeView, buttonView, cancelButton, changeButton, changeSkuButton, changeSkuLayout, clInfo,
                    clLadPrice, flLoading, flagLayout, goodActivityView, goodNumOperateLayout, headView, ignoreButton,
                    ivCloseDialog, ivPurchasePriceTag, ivVipPriceTag, ivYuShouJia, llAttr, llLadPrice, miaoshaPriceFlag,
                    purchasePriceLayout, reduceButton, scrollView, sdvProductPic, tv1, tvAddShoppingCart, tvDepositAmount,
                    tvGoodDesc, tvGoodPrice, tvGoodsNum, tvOriginGoodPrice, tvProductTitle, tvProductTitleLayout,
                    tvPurchasePrice1, tvPurchasePrice2, tvWarehouseName);
        }
        // Reached only by break; getResourceName turns the failed id into package:type/entry form,
        // such as <package>:id/tv_1.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so inflate passes the same exception type on to its
        // caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
