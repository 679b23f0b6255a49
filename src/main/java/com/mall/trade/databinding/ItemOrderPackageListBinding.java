/*
 * Binds the order package list item layout: an expand button, a goods container, a divider view
 * and four text views. inflate loads the layout and passes its root to bind, which looks up all
 * seven children by id in declaration order and builds the binding only when every one is found.
 * The first missing child aborts the lookups and is named in a NullPointerException built from its
 * resource name.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemOrderPackageListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout expandButton;

    @NonNull
    public final LinearLayout goodsLayout;

    /**
     * Typed as plain View, so any view class with the line_view id in the layout satisfies the
     * lookup.
     */
    @NonNull
    public final View lineView;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvExpressNum;

    @NonNull
    public final TextView tvGoodsCount;

    /**
     * Private; bind is the only caller and calls it only once all seven children are non-null.
     */
    private ItemOrderPackageListBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull LinearLayout expandButton, @NonNull LinearLayout goodsLayout,
                                        @NonNull View lineView, @NonNull TextView tv1, @NonNull TextView tv2,
                                        @NonNull TextView tvExpressNum, @NonNull TextView tvGoodsCount) {
        this.rootView = rootView;
        this.expandButton = expandButton;
        this.goodsLayout = goodsLayout;
        this.lineView = lineView;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvExpressNum = tvExpressNum;
        this.tvGoodsCount = tvGoodsCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderPackageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderPackageListBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent argument only supplies layout params to the inflater; attaching is left to
        // addView below, so bind always receives the item root rather than the parent.
        View root = inflater.inflate(R.layout.item_order_package_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderPackageListBinding bind(@NonNull View rootView) {
        int id;
        // The seven lookups run expand_button, goods_layout, line_view, tv_1, tv_2,
        // tv_express_num, tv_goods_count; id is overwritten before each, so a break leaves the
        // first failing one; e.g. if only tv_2 is missing, id is R.id.tv_2 and the last two are
        // never looked up.
        missingId:
        {
            id = R.id.expand_button;
            LinearLayout expandButton = ViewBindings.findChildViewById(rootView, id);
            if (expandButton == null) {
                break missingId;
            }

            id = R.id.goods_layout;
            LinearLayout goodsLayout = ViewBindings.findChildViewById(rootView, id);
            if (goodsLayout == null) {
                break missingId;
            }

            id = R.id.line_view;
            // No narrower type is needed here, so this lookup can only fail when the id is absent,
            // not because of the view's class.
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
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

            id = R.id.tv_express_num;
            TextView tvExpressNum = ViewBindings.findChildViewById(rootView, id);
            if (tvExpressNum == null) {
                break missingId;
            }

            id = R.id.tv_goods_count;
            TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsCount == null) {
                break missingId;
            }

            // The root cast happens only after all lookups pass; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new ItemOrderPackageListBinding((ConstraintLayout) rootView, expandButton,
                    goodsLayout, lineView, tv1, tv2, tvExpressNum, tvGoodsCount);
        }
        // Reached only through a break, so id always holds a real lookup id and getResourceName
        // can resolve it for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
