/*
 * Gives typed access to the 11 child views of the item_new_order_select_item layout, whose root is
 * a ConstraintLayout. Inflating goes through the three-argument inflate, which creates the tree
 * and hands its root to bind; bind can also be used on a view inflated elsewhere. bind resolves
 * each child by ID in declaration order and either builds the binding through the private
 * constructor or throws, naming the first absent ID.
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

public final class ItemNewOrderSelectItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivGoodImage;

    @NonNull
    public final ImageView ivHome;

    @NonNull
    public final View line1;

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
    public final TextView tvOrderStatus;

    @NonNull
    public final TextView tvWarehouseName;

    /**
     * Only bind calls this, after confirming each view is present, so no field is ever null.
     */
    private ItemNewOrderSelectItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivGoodImage, @NonNull ImageView ivHome, @NonNull View line1,
            @NonNull LinearLayout llGoodsImage, @NonNull LinearLayout orderPreSaleView,
            @NonNull TextView tvArriveTime, @NonNull TextView tvGoodName,
            @NonNull TextView tvGoodsNum, @NonNull TextView tvGoodsPrice,
            @NonNull TextView tvOrderStatus, @NonNull TextView tvWarehouseName) {
        this.rootView = rootView;
        this.ivGoodImage = ivGoodImage;
        this.ivHome = ivHome;
        this.line1 = line1;
        this.llGoodsImage = llGoodsImage;
        this.orderPreSaleView = orderPreSaleView;
        this.tvArriveTime = tvArriveTime;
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
    public static ItemNewOrderSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, which leaves the root element's layout_* attributes unapplied
        // until it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewOrderSelectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so that layout params can be generated from it; attaching is
        // done separately so that root is the inflated layout itself.
        View root = inflater.inflate(R.layout.item_new_order_select_item, parent, false);
        // A true flag with a null parent fails here with NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewOrderSelectItemBinding bind(@NonNull View rootView) {
        // Holds the most recently tried ID, so a break leaves it pointing at the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.iv_good_image;
            // Returns null when no view below rootView has this ID, which sends control past the
            // return and into the error path.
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

            // All 11 lookups succeeded; rootView must be a ConstraintLayout or this cast throws
            // ClassCastException.
            return new ItemNewOrderSelectItemBinding((ConstraintLayout) rootView, ivGoodImage, ivHome, line1, llGoodsImage, orderPreSaleView, tvArriveTime, tvGoodName, tvGoodsNum, tvGoodsPrice, tvOrderStatus, tvWarehouseName);
        }
        // For example, if iv_home is missing, the first lookup passes, id keeps R.id.iv_home, and
        // getResourceName yields a name ending in id/iv_home for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
