/*
 * Binds a layout whose root is a SmartRefreshLayout wrapping an empty-state LinearLayout and a
 * RecyclerView. bind looks up those two children and reuses the root as refreshLayout, so rootView
 * and refreshLayout are the same object.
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

public final class FragBrandMemberAuthedBinding implements ViewBinding {
    public final LinearLayout emptyLayout;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    private final SmartRefreshLayout rootView;

    private FragBrandMemberAuthedBinding(SmartRefreshLayout rootView, LinearLayout emptyLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public SmartRefreshLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragBrandMemberAuthedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragBrandMemberAuthedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the returned View is the SmartRefreshLayout root
        // itself; the optional attach happens through addView below and needs a non-null parent.
        View root = inflater.inflate(R.layout.frag_brand_member_authed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragBrandMemberAuthedBinding bind(@NonNull View rootView) {
        // Only empty_layout and recycler_view are searched for. id names whichever lookup failed,
        // for example R.id.recycler_view when the empty layout exists but the list does not.
        int id = R.id.empty_layout;
        LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.empty_layout);
        if (emptyLayout != null) {
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
            if (recyclerView != null) {
                // The refresh layout is not looked up among the children: the root itself is cast,
                // so a root of any other type fails with ClassCastException.
                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;
                return new FragBrandMemberAuthedBinding((SmartRefreshLayout) rootView, emptyLayout, recyclerView, refreshLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
