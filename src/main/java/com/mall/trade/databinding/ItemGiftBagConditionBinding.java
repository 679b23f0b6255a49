/*
 * Connects the item_gift_bag_condition layout to typed references for six of its child views. The
 * inflate overloads build the view tree and pass its root to bind. bind finds each child by ID and
 * only then calls the private constructor, so every instance holds a complete, non-null set of
 * views. Callers read the children through the public final fields and the root through getRoot,
 * and nothing changes after construction.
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

public final class ItemGiftBagConditionBinding implements ViewBinding {

    /**
     * Kept private so the root is reached only through getRoot, whose return type is narrowed to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView icConditionCheck;

    @NonNull
    public final ImageView icGoodLack;

    @NonNull
    public final ImageView icShopCart;

    @NonNull
    public final AppCompatImageView sdvGoodImage;

    @NonNull
    public final TextView tvGoodPrice;

    @NonNull
    public final TextView tvGoodTitle;

    private ItemGiftBagConditionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView icConditionCheck, @NonNull ImageView icGoodLack, @NonNull ImageView icShopCart,
            @NonNull AppCompatImageView sdvGoodImage, @NonNull TextView tvGoodPrice,
            @NonNull TextView tvGoodTitle) {
        this.rootView = rootView;
        this.icConditionCheck = icConditionCheck;
        this.icGoodLack = icGoodLack;
        this.icShopCart = icShopCart;
        this.sdvGoodImage = sdvGoodImage;
        this.tvGoodPrice = tvGoodPrice;
        this.tvGoodTitle = tvGoodTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGiftBagConditionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment, so the root receives no layout params from any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGiftBagConditionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. A non-null parent still provides layout
        // params, and the attaching happens through addView below. Passing attachToParent as true
        // with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.item_gift_bag_condition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGiftBagConditionBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the ID it was searching
        // for, so the error below names the first missing view in this order.
        missingId: {
            id = R.id.ic_condition_check;
            ImageView icConditionCheck = ViewBindings.findChildViewById(rootView, id);
            if (icConditionCheck == null) {
                break missingId;
            }

            id = R.id.ic_good_lack;
            ImageView icGoodLack = ViewBindings.findChildViewById(rootView, id);
            if (icGoodLack == null) {
                break missingId;
            }

            id = R.id.ic_shop_cart;
            ImageView icShopCart = ViewBindings.findChildViewById(rootView, id);
            if (icShopCart == null) {
                break missingId;
            }

            id = R.id.sdv_good_image;
            AppCompatImageView sdvGoodImage = ViewBindings.findChildViewById(rootView, id);
            if (sdvGoodImage == null) {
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

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemGiftBagConditionBinding((ConstraintLayout) rootView, icConditionCheck,
                    icGoodLack, icShopCart, sdvGoodImage, tvGoodPrice, tvGoodTitle);
        }
        // getResourceName gives the package:type/entry form, e.g. com.mall.trade:id/tv_good_price
        // when the price text is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
