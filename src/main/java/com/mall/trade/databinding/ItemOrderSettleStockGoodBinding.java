/*
 * Binds the settlement stock goods item layout, exposing the product image plus count, stock and
 * title text views. inflate loads the layout and hands its root to bind, which finds the four
 * children by id in order and returns the binding only when all exist. When one is absent, bind
 * throws a NullPointerException naming that view's resource.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemOrderSettleStockGoodBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView goodsImage;

    @NonNull
    public final TextView tvGoodsNum;

    @NonNull
    public final TextView tvStock;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private so instances come only from bind, where each view argument has already been checked
     * for null.
     */
    private ItemOrderSettleStockGoodBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull AppCompatImageView goodsImage, @NonNull TextView tvGoodsNum, @NonNull TextView tvStock,
                                            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.goodsImage = goodsImage;
        this.tvGoodsNum = tvGoodsNum;
        this.tvStock = tvStock;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderSettleStockGoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderSettleStockGoodBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for the root's layout params here; when attachToParent is true the
        // root is added afterwards, and bind still receives the item root.
        View root = inflater.inflate(R.layout.item_order_settle_stock_good, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderSettleStockGoodBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run goods_image, tv_goods_num, tv_stock, tv_title, and id is reassigned before
        // each; e.g. if goods_image and tv_goods_num exist but tv_stock does not, the break leaves
        // id at R.id.tv_stock and tv_title is never checked.
        missingId:
        {
            id = R.id.goods_image;
            AppCompatImageView goodsImage = ViewBindings.findChildViewById(rootView, id);
            if (goodsImage == null) {
                break missingId;
            }

            id = R.id.tv_goods_num;
            TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsNum == null) {
                break missingId;
            }

            id = R.id.tv_stock;
            TextView tvStock = ViewBindings.findChildViewById(rootView, id);
            if (tvStock == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casting rootView only after the four lookups means a missing child is reported
            // first, and a root of another type then fails with ClassCastException.
            return new ItemOrderSettleStockGoodBinding((ConstraintLayout) rootView, goodsImage,
                    tvGoodsNum, tvStock, tvTitle);
        }
        // The resource name turns the failing id into readable text for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
