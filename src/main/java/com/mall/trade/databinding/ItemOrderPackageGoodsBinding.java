/*
 * Binds the package goods item layout, exposing a product image, a country image and three text
 * views (tvBarcode, tvGoodTitle, tvShiFa). inflate loads the layout and passes its root to bind,
 * which checks the five children by id in a fixed order and builds the binding only when all
 * exist. A missing child stops the checks and is reported by resource name in a
 * NullPointerException.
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

public final class ItemOrderPackageGoodsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView goodsImage;

    @NonNull
    public final ImageView ivCountryImage;

    @NonNull
    public final TextView tvBarcode;

    @NonNull
    public final TextView tvGoodTitle;

    @NonNull
    public final TextView tvShiFa;

    /**
     * Private so that every field is guaranteed non-null: the only caller is bind, after all five
     * lookups passed.
     */
    private ItemOrderPackageGoodsBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull AppCompatImageView goodsImage, @NonNull ImageView ivCountryImage,
                                         @NonNull TextView tvBarcode, @NonNull TextView tvGoodTitle, @NonNull TextView tvShiFa) {
        this.rootView = rootView;
        this.goodsImage = goodsImage;
        this.ivCountryImage = ivCountryImage;
        this.tvBarcode = tvBarcode;
        this.tvGoodTitle = tvGoodTitle;
        this.tvShiFa = tvShiFa;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderPackageGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderPackageGoodsBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater size the root with parent-specific layout params while
        // the false flag keeps the root detached until addView below.
        View root = inflater.inflate(R.layout.item_order_package_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderPackageGoodsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run goods_image, iv_country_image, tv_barcode, tv_good_title, tv_shi_fa and stop
        // at the first null; e.g. with the first three present and tv_good_title absent, id holds
        // R.id.tv_good_title and tv_shi_fa is never checked.
        missingId:
        {
            id = R.id.goods_image;
            AppCompatImageView goodsImage = ViewBindings.findChildViewById(rootView, id);
            if (goodsImage == null) {
                break missingId;
            }

            id = R.id.iv_country_image;
            ImageView ivCountryImage = ViewBindings.findChildViewById(rootView, id);
            if (ivCountryImage == null) {
                break missingId;
            }

            id = R.id.tv_barcode;
            TextView tvBarcode = ViewBindings.findChildViewById(rootView, id);
            if (tvBarcode == null) {
                break missingId;
            }

            id = R.id.tv_good_title;
            TextView tvGoodTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodTitle == null) {
                break missingId;
            }

            id = R.id.tv_shi_fa;
            TextView tvShiFa = ViewBindings.findChildViewById(rootView, id);
            if (tvShiFa == null) {
                break missingId;
            }

            // The root is cast only after all five lookups succeed, so a missing child is reported
            // before a wrong root type would raise ClassCastException.
            return new ItemOrderPackageGoodsBinding((ConstraintLayout) rootView, goodsImage,
                    ivCountryImage, tvBarcode, tvGoodTitle, tvShiFa);
        }
        // Runs only when a lookup broke out of the block, with id holding the missing view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
