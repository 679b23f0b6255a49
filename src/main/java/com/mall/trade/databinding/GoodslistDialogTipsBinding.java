/*
 * Binds the goodslist_dialog_tips layout, a RelativeLayout tree with six required children, one of
 * them an EditText. inflate always hands the freshly inflated root to bind. bind looks up each
 * child in a fixed order and builds the binding only when all six are present; otherwise it throws
 * with the name of the first absent id. The resulting fields are final references into that one
 * view tree.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class GoodslistDialogTipsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView dialogIvTop;

    @NonNull
    public final TextView dialogTipsCancle;

    @NonNull
    public final TextView dialogTipsEnter;

    /**
     * The only editable view in this binding; the binding holds the reference and does not read or
     * set its text.
     */
    @NonNull
    public final EditText goodslistDialogTipsEt;

    @NonNull
    public final ImageView goodslistDialogTipsIv;

    @NonNull
    public final TextView txDialogTitle;

    /**
     * Parameters follow the same order as the lookups in bind. Three share the TextView type and
     * two share the ImageView type, so a swapped argument would compile unnoticed.
     */
    private GoodslistDialogTipsBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView dialogIvTop, @NonNull TextView dialogTipsCancle,
            @NonNull TextView dialogTipsEnter, @NonNull EditText goodslistDialogTipsEt,
            @NonNull ImageView goodslistDialogTipsIv, @NonNull TextView txDialogTitle) {
        this.rootView = rootView;
        this.dialogIvTop = dialogIvTop;
        this.dialogTipsCancle = dialogTipsCancle;
        this.dialogTipsEnter = dialogTipsEnter;
        this.goodslistDialogTipsEt = goodslistDialogTipsEt;
        this.goodslistDialogTipsIv = goodslistDialogTipsIv;
        this.txDialogTitle = txDialogTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GoodslistDialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoodslistDialogTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, not parent; attaching
        // happens below and needs a non-null parent.
        View root = inflater.inflate(R.layout.goodslist_dialog_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoodslistDialogTipsBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            // Each id is assigned before its lookup so that a break leaves it pointing at the
            // absent view.
            id = R.id.dialog_iv_top;
            ImageView dialogIvTop = ViewBindings.findChildViewById(rootView, id);
            if (dialogIvTop == null) {
                break missingId;
            }

            id = R.id.dialog_tips_cancle;
            TextView dialogTipsCancle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTipsCancle == null) {
                break missingId;
            }

            id = R.id.dialog_tips_enter;
            TextView dialogTipsEnter = ViewBindings.findChildViewById(rootView, id);
            if (dialogTipsEnter == null) {
                break missingId;
            }

            // EditText is a TextView subclass, but the result is cast to EditText here, so a plain
            // TextView with this id throws ClassCastException.
            id = R.id.goodslist_dialog_tips_et;
            EditText goodslistDialogTipsEt = ViewBindings.findChildViewById(rootView, id);
            if (goodslistDialogTipsEt == null) {
                break missingId;
            }

            id = R.id.goodslist_dialog_tips_iv;
            ImageView goodslistDialogTipsIv = ViewBindings.findChildViewById(rootView, id);
            if (goodslistDialogTipsIv == null) {
                break missingId;
            }

            // txDialogTitle is looked up last; if it and an earlier id are both absent, only the
            // earlier one is reported.
            id = R.id.txDialogTitle;
            TextView txDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (txDialogTitle == null) {
                break missingId;
            }

            // Assumes the layout root is a RelativeLayout; any other root class throws
            // ClassCastException here.
            return new GoodslistDialogTipsBinding((RelativeLayout) rootView, dialogIvTop,
                    dialogTipsCancle, dialogTipsEnter, goodslistDialogTipsEt, goodslistDialogTipsIv,
                    txDialogTitle);
        }
        // The message carries the full resource name of the absent view, for example one ending in
        // :id/dialog_tips_enter.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
