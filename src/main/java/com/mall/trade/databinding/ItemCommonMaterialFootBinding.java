/*
 * Holds typed references to the views of the item_common_material_foot layout: a ConstraintLayout
 * root with ten required descendants. Either inflate overload turns the layout resource into a
 * view tree and passes it to bind, or a caller hands an existing tree straight to bind. bind looks
 * up each descendant by id in a fixed order and builds the binding through the private constructor
 * only when all ten are found. The first missing id stops the lookup and throws an exception
 * naming it. All fields are final, so a binding stays tied to the one tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

/**
 * Instances come only from bind, which returns only after every lookup succeeded, so every public
 * field is non-null in any binding a caller receives.
 */
public final class ItemCommonMaterialFootBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout collectionButton;

    @NonNull
    public final ImageView collectionIcon;

    @NonNull
    public final LinearLayout goodsLayout;

    @NonNull
    public final ImageView iconShare;

    @NonNull
    public final View line1;

    @NonNull
    public final LinearLayout relationGoodsView;

    @NonNull
    public final LinearLayout shareButton;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvShareInfo;

    private ItemCommonMaterialFootBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout collectionButton, @NonNull ImageView collectionIcon,
            @NonNull LinearLayout goodsLayout, @NonNull ImageView iconShare, @NonNull View line1,
            @NonNull LinearLayout relationGoodsView, @NonNull LinearLayout shareButton,
            @NonNull TextView tv1, @NonNull TextView tvShare, @NonNull TextView tvShareInfo) {
        this.rootView = rootView;
        this.collectionButton = collectionButton;
        this.collectionIcon = collectionIcon;
        this.goodsLayout = goodsLayout;
        this.iconShare = iconShare;
        this.line1 = line1;
        this.relationGoodsView = relationGoodsView;
        this.shareButton = shareButton;
        this.tv1 = tv1;
        this.tvShare = tvShare;
        this.tvShareInfo = tvShareInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommonMaterialFootBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommonMaterialFootBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is not forwarded to the inflater, so the call returns the layout's own
        // root rather than the parent. Passing parent still lets the inflater build layout params
        // suited to it.
        View root = inflater.inflate(R.layout.item_common_material_foot, parent, false);
        // parent must be non-null whenever attachToParent is true, because the addView call here
        // has no null check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommonMaterialFootBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so after a break it still names the view that was not
        // found.
        int id;
        // Every failed lookup breaks out of this block to the throw below. Only a complete set of
        // views reaches the return inside it.
        missingId: {
            id = R.id.collection_button;
            LinearLayout collectionButton = ViewBindings.findChildViewById(rootView, id);
            if (collectionButton == null) {
                break missingId;
            }

            id = R.id.collection_icon;
            ImageView collectionIcon = ViewBindings.findChildViewById(rootView, id);
            if (collectionIcon == null) {
                break missingId;
            }

            id = R.id.goods_layout;
            LinearLayout goodsLayout = ViewBindings.findChildViewById(rootView, id);
            if (goodsLayout == null) {
                break missingId;
            }

            id = R.id.icon_share;
            ImageView iconShare = ViewBindings.findChildViewById(rootView, id);
            if (iconShare == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.relation_goods_view;
            LinearLayout relationGoodsView = ViewBindings.findChildViewById(rootView, id);
            if (relationGoodsView == null) {
                break missingId;
            }

            id = R.id.share_button;
            LinearLayout shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }

            id = R.id.tv_1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tv_share_info;
            TextView tvShareInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvShareInfo == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout. Any other root type
            // throws ClassCastException here, after all ten lookups have passed.
            return new ItemCommonMaterialFootBinding((ConstraintLayout) rootView, collectionButton,
                    collectionIcon, goodsLayout, iconShare, line1, relationGoodsView, shareButton,
                    tv1, tvShare, tvShareInfo);
        }
        // Example: if collection_button through tv_1 exist but tv_share does not, id still holds
        // R.id.tv_share. The message then ends with that id's resource name in package:type/entry
        // form, ending id/tv_share, and tv_share_info is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
