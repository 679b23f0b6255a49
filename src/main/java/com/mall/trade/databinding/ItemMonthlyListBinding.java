/*
 * Binds the item_monthly_list layout, a ConstraintLayout root plus seven required child views
 * exposed as public final fields. inflate builds the view tree and hands it to bind. bind looks up
 * every child by id in a fixed order and either returns a complete binding or throws, naming the
 * first id it could not find. A binding's fields are final, so the views it points at stay fixed
 * for its lifetime.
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

public final class ItemMonthlyListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bgView;

    @NonNull
    public final LinearLayout goodsLayout;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final LinearLayout layout1;

    @NonNull
    public final LinearLayout moreButton;

    @NonNull
    public final AppCompatImageView sdvBrandImage;

    @NonNull
    public final TextView tvContent;

    /**
     * The constructor is private, so every instance comes from bind with all views already checked
     * to be non-null.
     */
    private ItemMonthlyListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgView,
            @NonNull LinearLayout goodsLayout, @NonNull ImageView iv1, @NonNull LinearLayout layout1,
            @NonNull LinearLayout moreButton, @NonNull AppCompatImageView sdvBrandImage,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.bgView = bgView;
        this.goodsLayout = goodsLayout;
        this.iv1 = iv1;
        this.layout1 = layout1;
        this.moreButton = moreButton;
        this.sdvBrandImage = sdvBrandImage;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMonthlyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMonthlyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater build matching layout params, and false keeps it from
        // attaching. The manual addView below does the attaching, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_monthly_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMonthlyListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so after a break it still holds the id of the missing
        // view. For example, if goods_layout is absent, bg_view resolves, id becomes
        // R.id.goods_layout, and that lookup yields null. The break then leaves id at that value
        // for the message below, and the later views are never looked up.
        missingId: {
            id = R.id.bg_view;
            ImageView bgView = ViewBindings.findChildViewById(rootView, id);
            if (bgView == null) {
                break missingId;
            }

            id = R.id.goods_layout;
            LinearLayout goodsLayout = ViewBindings.findChildViewById(rootView, id);
            if (goodsLayout == null) {
                break missingId;
            }

            id = R.id.iv_1;
            ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.layout_1;
            LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.more_button;
            LinearLayout moreButton = ViewBindings.findChildViewById(rootView, id);
            if (moreButton == null) {
                break missingId;
            }

            id = R.id.sdv_brand_image;
            AppCompatImageView sdvBrandImage = ViewBindings.findChildViewById(rootView, id);
            if (sdvBrandImage == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // This point is reached only when all seven lookups succeeded, and the cast assumes
            // the layout's root is a ConstraintLayout.
            return new ItemMonthlyListBinding((ConstraintLayout) rootView, bgView, goodsLayout, iv1, layout1,
                    moreButton, sdvBrandImage, tvContent);
        }
        // Turns the integer id into its resource name, so the exception names the missing view
        // rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
