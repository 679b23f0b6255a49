/*
 * Binds the fragment_brand_commission layout: a ConstraintLayout root holding a LinearLayout
 * header, a RecyclerView and a SmartRefreshLayout. Both inflate overloads pass the tree to bind.
 * bind resolves head_layout, recyclerView and refreshLayout in that order and builds the binding
 * only if all three exist. If any is missing it throws with the first missing id's resource name.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBrandCommissionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout headLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private FragmentBrandCommissionBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout headLayout, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.headLayout = headLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBrandCommissionBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the returned root detached and without layout params generated from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBrandCommissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; addView is called only for attachToParent true, so parent
        // must then be non-null.
        View root = inflater.inflate(R.layout.fragment_brand_commission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBrandCommissionBinding bind(@NonNull View rootView) {
        // On a missing child, id holds the id of the first view not found.
        int id;
        // Order decides the report: if head_layout and refreshLayout are both absent, the error
        // names head_layout and the later lookups never run.
        missingId: {
            id = R.id.head_layout;
            // The lookup result is cast to LinearLayout on assignment, so another view type under
            // head_layout throws ClassCastException instead of returning null.
            LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
            if (headLayout == null) {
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

            // The cast requires the layout root to be a ConstraintLayout, otherwise it throws
            // ClassCastException.
            return new FragmentBrandCommissionBinding((ConstraintLayout) rootView, headLayout,
                    recyclerView, refreshLayout);
        }
        // The exception message holds the full package:type/entry resource name of the missing
        // child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
