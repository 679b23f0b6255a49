/*
 * Binds the fragment_brand_auth_record_list layout, whose ConstraintLayout root contains a
 * RecyclerView and a SmartRefreshLayout. Inflation through either overload ends in bind. bind
 * finds recyclerView and then refreshLayout, and builds the binding only if both are present. If
 * either is missing it throws, naming the first one not found.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBrandAuthRecordListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private FragmentBrandAuthRecordListBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBrandAuthRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent returns a detached root with no layout params generated from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBrandAuthRecordListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated detached; it is added to parent only when attachToParent is true,
        // which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_brand_auth_record_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBrandAuthRecordListBinding bind(@NonNull View rootView) {
        // On a missing child, id holds the id of the first view not found.
        int id;
        // The camel-case ids here are separate constants from recycler_view or refresh_layout, so
        // the layout must declare these exact names. A missing recyclerView short-circuits before
        // refreshLayout is looked up.
        missingId: {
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

            // Reached only when both children exist; the cast fails with ClassCastException unless
            // the root is a ConstraintLayout.
            return new FragmentBrandAuthRecordListBinding((ConstraintLayout) rootView, recyclerView,
                    refreshLayout);
        }
        // The full resource name, not the raw integer id, is placed in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
