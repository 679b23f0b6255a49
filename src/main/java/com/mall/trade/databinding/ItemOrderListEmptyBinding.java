/*
 * Wraps the order-list empty-state layout so callers reach its icon and description views through
 * fields instead of repeated lookups. Either inflate overload loads the layout and passes the new
 * root to bind, which finds each required child by id and builds the instance. bind can also be
 * called directly on a view inflated elsewhere.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemOrderListEmptyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ConstraintLayout llParent;

    @NonNull
    public final TextView tvDesc;

    /**
     * Private, so an instance only comes from bind, after every required view has been found.
     */
    private ItemOrderListEmptyBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ImageView ivIcon, @NonNull ConstraintLayout llParent, @NonNull TextView tvDesc) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.llParent = llParent;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderListEmptyBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only so the inflater can build layout params for the root; attaching is
        // done separately, which keeps the root itself as what bind receives.
        View root = inflater.inflate(R.layout.item_order_list_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderListEmptyBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its id before checking the result, so breaking out leaves id naming the
        // first view not found; e.g. if iv_icon is present but tv_desc is not, id holds
        // R.id.tv_desc and the message names that entry.
        missingId:
        {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // llParent is the root itself rather than a looked-up child, so no id is checked for
            // it and it is the same object as rootView; a root of another type fails here with
            // ClassCastException.
            ConstraintLayout llParent = (ConstraintLayout) rootView;

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            return new ItemOrderListEmptyBinding((ConstraintLayout) rootView, ivIcon, llParent,
                    tvDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
