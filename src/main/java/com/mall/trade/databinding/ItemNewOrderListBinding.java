/*
 * Wraps an inflated item_new_order_list layout so callers get its 18 child views as typed fields
 * instead of looking each one up by ID. Either inflate overload builds the view tree and passes
 * its root to bind, which can also be called directly on a view that already exists. bind looks up
 * every required child in a fixed order, stops at the first one that is absent and throws, and
 * only when all are found calls the private constructor, which stores each view once. The binding
 * holds no other state, and every field is final.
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

public final class ItemNewOrderListBinding implements ViewBinding {
    /**
     * Layout root, kept private and handed out through getRoot; its declared type is
     * ConstraintLayout because bind casts the given view to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public view field is assigned once in the constructor and is final, so a reference read
     * from it points at the same view for the life of this binding.
     */
    @NonNull
    public final LinearLayout btnLayout;

    @NonNull
    public final TextView downloadButton;

    @NonNull
    public final AppCompatImageView ivGoodImage;

    @NonNull
    public final ImageView ivHome;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final LinearLayout llGoodsImage;

    @NonNull
    public final LinearLayout orderPreSaleView;

    @NonNull
    public final TextView tvArriveTime;

    @NonNull
    public final TextView tvGoodName;

    @NonNull
    public final TextView tvGoodsNum;

    @NonNull
    public final TextView tvGoodsPrice;

    @NonNull
    public final TextView tvOrderFreight;

    @NonNull
    public final TextView tvOrderPrice;

    @NonNull
    public final TextView tvOrderStatus;

    @NonNull
    public final TextView tvPreSalePayTip;

    @NonNull
    public final TextView tvShifu;

    @NonNull
    public final TextView tvWarehouseName;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * was found and is non-null.
     */
    private ItemNewOrderListBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout btnLayout, @NonNull TextView downloadButton,
            @NonNull AppCompatImageView ivGoodImage, @NonNull ImageView ivHome, @NonNull View line1,
            @NonNull View line2, @NonNull LinearLayout llGoodsImage,
            @NonNull LinearLayout orderPreSaleView, @NonNull TextView tvArriveTime,
            @NonNull TextView tvGoodName, @NonNull TextView tvGoodsNum,
            @NonNull TextView tvGoodsPrice, @NonNull TextView tvOrderFreight,
            @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderStatus,
            @NonNull TextView tvPreSalePayTip, @NonNull TextView tvShifu,
            @NonNull TextView tvWarehouseName) {
        this.rootView = rootView;
        this.btnLayout = btnLayout;
        this.downloadButton = downloadButton;
        this.ivGoodImage = ivGoodImage;
        this.ivHome = ivHome;
        this.line1 = line1;
        this.line2 = line2;
        this.llGoodsImage = llGoodsImage;
        this.orderPreSaleView = orderPreSaleView;
        this.tvArriveTime = tvArriveTime;
        this.tvGoodName = tvGoodName;
        this.tvGoodsNum = tvGoodsNum;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvOrderFreight = tvOrderFreight;
        this.tvOrderPrice = tvOrderPrice;
        this.tvOrderStatus = tvOrderStatus;
        this.tvPreSalePayTip = tvPreSalePayTip;
        this.tvShifu = tvShifu;
        this.tvWarehouseName = tvWarehouseName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so
        // layout_* attributes on the root element are dropped and the view gets default params
        // when it is later added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewOrderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here: passing the parent still lets the inflater build
        // layout params from it, and inflate then returns the layout's own root rather than the
        // parent, which is what bind needs.
        View root = inflater.inflate(R.layout.item_new_order_list, parent, false);
        // parent must be non-null whenever attachToParent is true, since it is dereferenced here
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewOrderListBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the ID of the
        // lookup that failed.
        int id;
        // Every failed lookup breaks out of this block, and falling out of it rather than
        // returning is the only way to reach the exception below.
        missingId: {
            id = R.id.btn_layout;
            // findChildViewById searches the views below rootView, not rootView itself, and
            // returns null when none of them has the ID; because the lookups run in this order,
            // only the first missing view in the sequence is reported when several are absent.
            LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
            if (btnLayout == null) {
                break missingId;
            }

            id = R.id.download_button;
            TextView downloadButton = ViewBindings.findChildViewById(rootView, id);
            if (downloadButton == null) {
                break missingId;
            }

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

            id = R.id.order_pre_sale_view;
            LinearLayout orderPreSaleView = ViewBindings.findChildViewById(rootView, id);
            if (orderPreSaleView == null) {
                break missingId;
            }

            id = R.id.tv_arrive_time;
            TextView tvArriveTime = ViewBindings.findChildViewById(rootView, id);
            if (tvArriveTime == null) {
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

            id = R.id.tv_order_freight;
            TextView tvOrderFreight = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderFreight == null) {
                break missingId;
            }

            id = R.id.tv_order_price;
            TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderPrice == null) {
                break missingId;
            }

            id = R.id.tv_order_status;
            TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderStatus == null) {
                break missingId;
            }

            id = R.id.tv_pre_sale_pay_tip;
            TextView tvPreSalePayTip = ViewBindings.findChildViewById(rootView, id);
            if (tvPreSalePayTip == null) {
                break missingId;
            }

            id = R.id.tv_shifu;
            TextView tvShifu = ViewBindings.findChildViewById(rootView, id);
            if (tvShifu == null) {
                break missingId;
            }

            id = R.id.tv_warehouse_name;
            TextView tvWarehouseName = ViewBindings.findChildViewById(rootView, id);
            if (tvWarehouseName == null) {
                break missingId;
            }

            // Reached only when all 18 lookups succeeded; the cast throws ClassCastException if
            // rootView is not a ConstraintLayout.
            return new ItemNewOrderListBinding((ConstraintLayout) rootView, btnLayout,
                    downloadButton, ivGoodImage, ivHome, line1, line2, llGoodsImage,
                    orderPreSaleView, tvArriveTime, tvGoodName, tvGoodsNum, tvGoodsPrice,
                    tvOrderFreight, tvOrderPrice, tvOrderStatus, tvPreSalePayTip, tvShifu,
                    tvWarehouseName);
        }
        // Turns the numeric ID into its package:type/entry name for the message; for example, if
        // tv_goods_num is absent, the ten lookups before it succeed, id still holds
        // R.id.tv_goods_num, and the name ends in id/tv_goods_num.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of returning null, keeps the method's @NonNull result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
