/*
 * Maps the item_coupon_activities layout, whose root is a LinearLayout, to nineteen typed
 * descendant views plus that root. The views include two nested ConstraintLayouts, a Guideline,
 * several image views and linear layouts, eight text views and a plain View. inflate creates the
 * tree from the layout resource and defers to bind, which can also be called on an existing tree.
 * bind checks each of the nineteen ids in a fixed order, stops at the first one that is absent,
 * and throws with that id's resource name. Only a complete lookup produces a binding, whose fields
 * then never change.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

/**
 * Every binding is built by bind after all nineteen lookups succeed, so no public field is null.
 */
public final class ItemCouponActivitiesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clInfo;

    @NonNull
    public final ConstraintLayout clMoney;

    /**
     * A Guideline positions other views inside its ConstraintLayout and draws nothing, yet bind
     * still treats it as required and throws if it is absent.
     */
    @NonNull
    public final Guideline glH1;

    @NonNull
    public final ImageView icShoppingCart;

    @NonNull
    public final ImageView ivCountryLogo;

    /**
     * The only image here typed as AppCompatImageView. A plain ImageView under this id would fail
     * the typed assignment in bind.
     */
    @NonNull
    public final AppCompatImageView ivPic;

    @NonNull
    public final ImageView ivQueHuo;

    @NonNull
    public final LinearLayout llDesc;

    @NonNull
    public final LinearLayout llName;

    @NonNull
    public final LinearLayout llNonePrice;

    @NonNull
    public final LinearLayout llPrice;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvMoneyChar;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvName1;

    @NonNull
    public final TextView tvRetailPrice;

    @NonNull
    public final TextView tvSold;

    /**
     * Typed as a plain View, so any view class under v_top_line satisfies the lookup.
     */
    @NonNull
    public final View vTopLine;

    /**
     * Private, reached only from bind, so callers cannot build a binding with null or mismatched
     * views.
     */
    private ItemCouponActivitiesBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clInfo, @NonNull ConstraintLayout clMoney,
            @NonNull Guideline glH1, @NonNull ImageView icShoppingCart,
            @NonNull ImageView ivCountryLogo, @NonNull AppCompatImageView ivPic,
            @NonNull ImageView ivQueHuo, @NonNull LinearLayout llDesc, @NonNull LinearLayout llName,
            @NonNull LinearLayout llNonePrice, @NonNull LinearLayout llPrice,
            @NonNull TextView tvDesc, @NonNull TextView tvMoney, @NonNull TextView tvMoneyChar,
            @NonNull TextView tvName, @NonNull TextView tvName1, @NonNull TextView tvRetailPrice,
            @NonNull TextView tvSold, @NonNull View vTopLine) {
        this.rootView = rootView;
        this.clInfo = clInfo;
        this.clMoney = clMoney;
        this.glH1 = glH1;
        this.icShoppingCart = icShoppingCart;
        this.ivCountryLogo = ivCountryLogo;
        this.ivPic = ivPic;
        this.ivQueHuo = ivQueHuo;
        this.llDesc = llDesc;
        this.llName = llName;
        this.llNonePrice = llNonePrice;
        this.llPrice = llPrice;
        this.tvDesc = tvDesc;
        this.tvMoney = tvMoney;
        this.tvMoneyChar = tvMoneyChar;
        this.tvName = tvName;
        this.tvName1 = tvName1;
        this.tvRetailPrice = tvRetailPrice;
        this.tvSold = tvSold;
        this.vTopLine = vTopLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCouponActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCouponActivitiesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is held back from the inflater, so the returned view is the layout root
        // that bind expects, not the parent. Passing parent still supplies it for layout params.
        View root = inflater.inflate(R.layout.item_coupon_activities, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, because there is no null
            // check before addView.
            parent.addView(root);
        }
        // A layout resource missing any of the nineteen ids makes this call throw, so inflate
        // returns only a fully bound view.
        return bind(root);
    }

    @NonNull
    public static ItemCouponActivitiesBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. It is reassigned before every search, so its
        // value at a break names the missing view.
        int id;
        // Nineteen lookups share this labeled block. The first null result jumps past the return
        // to the throw, so only one missing id is ever reported.
        missingId: {
            id = R.id.cl_info;
            ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
            if (clInfo == null) {
                break missingId;
            }

            id = R.id.cl_money;
            ConstraintLayout clMoney = ViewBindings.findChildViewById(rootView, id);
            if (clMoney == null) {
                break missingId;
            }

            // Guideline, like any other class, is matched by id alone.
            id = R.id.gl_h1;
            Guideline glH1 = ViewBindings.findChildViewById(rootView, id);
            if (glH1 == null) {
                break missingId;
            }

            id = R.id.ic_shopping_cart;
            ImageView icShoppingCart = ViewBindings.findChildViewById(rootView, id);
            if (icShoppingCart == null) {
                break missingId;
            }

            id = R.id.iv_country_logo;
            ImageView ivCountryLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivCountryLogo == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            AppCompatImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.iv_que_huo;
            ImageView ivQueHuo = ViewBindings.findChildViewById(rootView, id);
            if (ivQueHuo == null) {
                break missingId;
            }

            id = R.id.ll_desc;
            LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
            if (llDesc == null) {
                break missingId;
            }

            id = R.id.ll_name;
            LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
            if (llName == null) {
                break missingId;
            }

            id = R.id.ll_none_price;
            LinearLayout llNonePrice = ViewBindings.findChildViewById(rootView, id);
            if (llNonePrice == null) {
                break missingId;
            }

            id = R.id.ll_price;
            LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
            if (llPrice == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_money_char;
            TextView tvMoneyChar = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyChar == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_name1;
            TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
            if (tvName1 == null) {
                break missingId;
            }

            id = R.id.tv_retail_price;
            TextView tvRetailPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvRetailPrice == null) {
                break missingId;
            }

            id = R.id.tv_sold;
            TextView tvSold = ViewBindings.findChildViewById(rootView, id);
            if (tvSold == null) {
                break missingId;
            }

            id = R.id.v_top_line;
            View vTopLine = ViewBindings.findChildViewById(rootView, id);
            if (vTopLine == null) {
                break missingId;
            }

            // The LinearLayout cast requires the layout root to be a LinearLayout. If it is not, a
            // ClassCastException is thrown after all lookups have succeeded.
            return new ItemCouponActivitiesBinding((LinearLayout) rootView, clInfo, clMoney, glH1,
                    icShoppingCart, ivCountryLogo, ivPic, ivQueHuo, llDesc, llName, llNonePrice,
                    llPrice, tvDesc, tvMoney, tvMoneyChar, tvName, tvName1, tvRetailPrice, tvSold,
                    vTopLine);
        }
        // Example: if cl_info and cl_money exist but gl_h1 does not, id equals R.id.gl_h1 at the
        // break. The message ends with its resource name, ending id/gl_h1, and the other sixteen
        // lookups are skipped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
