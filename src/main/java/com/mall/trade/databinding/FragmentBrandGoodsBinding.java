/*
 * Binds the fragment_brand_goods layout: a ConstraintLayout root and nine children found by id,
 * namely two RecyclerViews, four LinearLayouts, two TextViews and a SmartRefreshLayout. Both
 * inflate overloads hand the new tree to bind. bind resolves the nine ids one after another in
 * field order and builds the binding only once all of them are found. The first missing id stops
 * the lookups and is reported by its resource name in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBrandGoodsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btvBadge;

    @NonNull
    public final LinearLayout clShoppingCart;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final LinearLayout materialView;

    @NonNull
    public final LinearLayout materialZoneView;

    @NonNull
    public final TextView noDataText;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView seriesListView;

    /**
     * Private, so instances exist only through bind, which has already checked that each of the
     * ten arguments is non-null.
     */
    private FragmentBrandGoodsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btvBadge, @NonNull LinearLayout clShoppingCart,
            @NonNull LinearLayout emptyLayout, @NonNull RecyclerView listView,
            @NonNull LinearLayout materialView, @NonNull LinearLayout materialZoneView,
            @NonNull TextView noDataText, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView seriesListView) {
        this.rootView = rootView;
        this.btvBadge = btvBadge;
        this.clShoppingCart = clShoppingCart;
        this.emptyLayout = emptyLayout;
        this.listView = listView;
        this.materialView = materialView;
        this.materialZoneView = materialZoneView;
        this.noDataText = noDataText;
        this.refreshLayout = refreshLayout;
        this.seriesListView = seriesListView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBrandGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent returns the root detached and without layout params generated from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBrandGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated detached and added to parent only when attachToParent is true,
        // which then needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_brand_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBrandGoodsBinding bind(@NonNull View rootView) {
        // On a missing child, id holds the id of the first view not found.
        int id;
        // A null lookup breaks to the error path and skips the rest. With both material_view and
        // seriesListView absent, the message names material_view, because seriesListView is
        // checked last.
        missingId: {
            id = R.id.btv_badge;
            // The generic lookup casts to TextView on assignment; a view of another type under
            // btv_badge throws ClassCastException, not the missing-view error.
            TextView btvBadge = ViewBindings.findChildViewById(rootView, id);
            if (btvBadge == null) {
                break missingId;
            }

            id = R.id.cl_shopping_cart;
            // Declared and cast as a LinearLayout, so the view under cl_shopping_cart must be a
            // LinearLayout or one of its subclasses.
            LinearLayout clShoppingCart = ViewBindings.findChildViewById(rootView, id);
            if (clShoppingCart == null) {
                break missingId;
            }

            id = R.id.empty_layout;
            // Here empty_layout must be a LinearLayout, although the same id is bound as a
            // ConstraintLayout in fragment_activity_plan; each binding casts to its own layout's
            // type.
            LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.listView;
            // listView and seriesListView are separate RecyclerViews, and both must be present.
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.material_view;
            LinearLayout materialView = ViewBindings.findChildViewById(rootView, id);
            if (materialView == null) {
                break missingId;
            }

            id = R.id.material_zone_view;
            LinearLayout materialZoneView = ViewBindings.findChildViewById(rootView, id);
            if (materialZoneView == null) {
                break missingId;
            }

            id = R.id.noDataText;
            TextView noDataText = ViewBindings.findChildViewById(rootView, id);
            if (noDataText == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            // The camel-case refreshLayout id here is a different constant from refresh_layout, so
            // the layout must declare this exact name.
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.seriesListView;
            RecyclerView seriesListView = ViewBindings.findChildViewById(rootView, id);
            if (seriesListView == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed; the cast throws ClassCastException
            // unless the layout root is a ConstraintLayout.
            return new FragmentBrandGoodsBinding((ConstraintLayout) rootView, btvBadge,
                    clShoppingCart, emptyLayout, listView, materialView, materialZoneView,
                    noDataText, refreshLayout, seriesListView);
        }
        // The full resource name, not the bare integer, is what identifies the missing view in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
