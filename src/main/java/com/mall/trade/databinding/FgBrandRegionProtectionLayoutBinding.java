/*
 * Binds the brand region protection layout. inflate creates the view tree from the layout
 * resource, and bind pulls out the RecyclerView and SmartRefreshLayout children and returns them
 * with the LinearLayout root in one holder with final fields. Lookups run in a fixed order and
 * stop at the first missing view.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FgBrandRegionProtectionLayoutBinding implements ViewBinding {
    public final RecyclerView brandListView;
    public final SmartRefreshLayout refreshLayout;
    private final LinearLayout rootView;

    private FgBrandRegionProtectionLayoutBinding(LinearLayout rootView, RecyclerView brandListView, SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.brandListView = brandListView;
        this.refreshLayout = refreshLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FgBrandRegionProtectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FgBrandRegionProtectionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned View the inflated root rather than parent, so bind can
        // cast it; parent only lends layout params until addView runs.
        View root = inflater.inflate(R.layout.fg_brand_region_protection_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FgBrandRegionProtectionLayoutBinding bind(@NonNull View rootView) {
        // id always holds the ID being searched, so the exception below names the first view that
        // was not found. For example, if refresh_layout is absent, the message ends with that
        // resource's full name.
        int id = R.id.brand_list_view;
        RecyclerView brandListView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.brand_list_view);
        if (brandListView != null) {
            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
            if (refreshLayout != null) {
                return new FgBrandRegionProtectionLayoutBinding((LinearLayout) rootView, brandListView, refreshLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
