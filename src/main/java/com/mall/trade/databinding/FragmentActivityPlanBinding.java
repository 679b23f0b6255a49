/*
 * Holds typed references to the views of the fragment_activity_plan layout, so callers do not have
 * to look each view up again. Both inflate overloads turn the layout into a view tree and pass its
 * root to bind, which looks up four required children by id. Only when all four are found does
 * bind build the binding through the private constructor. bind can also be called directly on a
 * tree inflated elsewhere, and the final fields tie each binding to the one tree it was made from.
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

public final class FragmentActivityPlanBinding implements ViewBinding {
    /**
     * Root of the inflated tree, reachable only through getRoot; the cast in bind fixes its type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout emptyLayout;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private FragmentActivityPlanBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout emptyLayout, @NonNull ImageView iv1,
            @NonNull RecyclerView listView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.iv1 = iv1;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentActivityPlanBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params generated from a container and is not
        // attached, so the caller must add it to a view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentActivityPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is always inflated detached and added afterwards only on request, so bind runs
        // on the same root either way; attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_activity_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentActivityPlanBinding bind(@NonNull View rootView) {
        // On a missing child, id holds the id of the first view not found.
        int id;
        // A failed lookup breaks out of this labeled block to the error path below and skips the
        // later lookups. Lookups run in field order, so if both iv_1 and listView are absent the
        // message names iv_1.
        missingId: {
            id = R.id.empty_layout;
            // findChildViewById is generic, so the result is cast to ConstraintLayout on
            // assignment; a view of another type under empty_layout throws ClassCastException here
            // rather than returning null.
            ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.iv_1;
            ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.listView;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; the cast throws ClassCastException if
            // the layout root is not a ConstraintLayout.
            return new FragmentActivityPlanBinding((ConstraintLayout) rootView, emptyLayout, iv1,
                    listView, refreshLayout);
        }
        // getResourceName gives the full package:type/entry name, so the error names the missing
        // view instead of showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
