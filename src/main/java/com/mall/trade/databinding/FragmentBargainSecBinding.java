/*
 * Binds the fragment_bargain_sec layout: a FrameLayout root that holds a RecyclerView and a
 * SmartRefreshLayout. Both inflate overloads hand the new tree to bind. bind looks up
 * recycler_view and then refreshLayout, and builds the binding only when both exist. A missing
 * child raises a NullPointerException that names its resource.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBargainSecBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private FragmentBargainSecBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBargainSecBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the returned root is detached and has no layout params generated from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBargainSecBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached; addView runs only for attachToParent true and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_bargain_sec, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBargainSecBinding bind(@NonNull View rootView) {
        // On a missing child, id holds the id of the first view not found.
        int id;
        // The two ids use different styles, recycler_view and refreshLayout, and each must match
        // the layout exactly. If both are absent, the error names recycler_view because it is
        // checked first.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a FrameLayout.
            return new FragmentBargainSecBinding((FrameLayout) rootView, recyclerView,
                    refreshLayout);
        }
        // The message carries the full package:type/entry resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
