/*
 * Binds the activity_all_auth_brand layout: a LinearLayout root with a RecyclerView, a
 * SmartRefreshLayout, a RelativeLayout, two ImageViews and a TextView. The inflate overloads feed
 * the inflated root to bind. bind checks six ids in a fixed order and constructs the binding only
 * once every one is found. The first missing id ends the checks and raises a NullPointerException
 * with that resource name, so no binding is ever returned partly filled. Callers then use the
 * public final fields, and getRoot returns the root.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAllAuthBrandBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot as a LinearLayout, matching the cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final RelativeLayout emptyLayout;

    @NonNull
    public final ImageView ivEmptyIcon;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvEmptyTips;

    /**
     * Arguments must follow the order bind passes them; backBtn and ivEmptyIcon are both
     * ImageView, so swapping them would still compile but would point each field at the other
     * view.
     */
    private ActivityAllAuthBrandBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
            @NonNull RelativeLayout emptyLayout, @NonNull ImageView ivEmptyIcon, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvEmptyTips) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.emptyLayout = emptyLayout;
        this.ivEmptyIcon = ivEmptyIcon;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvEmptyTips = tvEmptyTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAllAuthBrandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAllAuthBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so bind gets the layout's own root; attaching happens afterwards
        // with addView and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_all_auth_brand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAllAuthBrandBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the missing view.
        int id;
        // For example, if back_btn, empty_layout and iv_empty_icon are found but recyclerView is
        // not, id equals R.id.recyclerView when the break runs. The message then names that view,
        // and refreshLayout and tv_empty_tips are never looked up.
        missingId: {
            id = R.id.backBtn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.empty_layout;
            RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.iv_empty_icon;
            ImageView ivEmptyIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivEmptyIcon == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_empty_tips;
            TextView tvEmptyTips = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyTips == null) {
                break missingId;
            }

            // Reached only after all six lookups return non-null views; a root that is not a
            // LinearLayout throws ClassCastException here.
            return new ActivityAllAuthBrandBinding((LinearLayout) rootView, backBtn, emptyLayout, ivEmptyIcon,
                    recyclerView, refreshLayout, tvEmptyTips);
        }
        // Only reachable through a break, so id names the first view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
