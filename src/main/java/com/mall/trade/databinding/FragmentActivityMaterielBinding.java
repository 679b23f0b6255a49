/*
 * Binds the fragment_activity_materiel layout. inflate builds the ConstraintLayout tree, and bind
 * resolves four required children in order: the emptyLayout ConstraintLayout, the iv1 ImageView, a
 * RecyclerView and a SmartRefreshLayout. The chain of guarded lookups stops at the first absent
 * view and reports it by ID, so a returned binding always has all four fields set.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentActivityMaterielBinding implements ViewBinding {
    public final ConstraintLayout emptyLayout;
    public final ImageView iv1;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    private final ConstraintLayout rootView;

    private FragmentActivityMaterielBinding(ConstraintLayout rootView, ConstraintLayout emptyLayout, ImageView iv1, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.iv1 = iv1;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentActivityMaterielBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentActivityMaterielBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation makes the return value the layout root for bind's cast; parent
        // supplies layout params and is joined only through the addView below.
        View root = inflater.inflate(R.layout.fragment_activity_materiel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentActivityMaterielBinding bind(@NonNull View rootView) {
        // id is set just before each lookup. For example, if empty_layout, iv_1 and recyclerView
        // are found but refreshLayout is not, id is R.id.refreshLayout when the exception message
        // is built.
        int id = R.id.empty_layout;
        ConstraintLayout emptyLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.empty_layout);
        if (emptyLayout != null) {
            id = R.id.iv_1;
            ImageView iv1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_1);
            if (iv1 != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
                if (recyclerView != null) {
                    // Here the SmartRefreshLayout is a child found by ID, not the root, so its
                    // absence ends bind with that ID in the message.
                    id = R.id.refreshLayout;
                    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
                    if (refreshLayout != null) {
                        return new FragmentActivityMaterielBinding((ConstraintLayout) rootView, emptyLayout, iv1, recyclerView, refreshLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
