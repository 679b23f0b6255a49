/*
 * Binds the fragment_brand_coin_right layout: a FrameLayout root with a RecyclerView, a
 * SmartRefreshLayout, a LinearLayout and two TextViews. Both inflate overloads route the tree into
 * bind. bind checks the five ids in field order and creates the binding only when every one
 * resolves. On the first missing id it throws a NullPointerException carrying that id's resource
 * name.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBrandCoinRightBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayout tabLayout;

    @NonNull
    public final TextView tvHistoryCountTime;

    @NonNull
    public final TextView tvRightIntro;

    /**
     * Private, so the only way to get an instance is bind, and bind guarantees that each argument
     * is non-null.
     */
    private FragmentBrandCoinRightBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull LinearLayout tabLayout, @NonNull TextView tvHistoryCountTime,
            @NonNull TextView tvRightIntro) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.tvHistoryCountTime = tvHistoryCountTime;
        this.tvRightIntro = tvRightIntro;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBrandCoinRightBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent returns a detached root with no layout params generated from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBrandCoinRightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached; it is attached only when requested, and that needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_brand_coin_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBrandCoinRightBinding bind(@NonNull View rootView) {
        // On a missing child, id holds the id of the first view not found.
        int id;
        // Each null result breaks out to the error path and skips the remaining lookups. For
        // example, a layout without tab_layout or tv_right_intro reports tab_layout.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // refresh_layout is a different id constant from the refreshLayout used in other
            // layouts, and this layout must declare this exact one.
            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            // The generic lookup casts to LinearLayout on assignment, so a different view type
            // under tab_layout throws ClassCastException.
            LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_history_count_time;
            TextView tvHistoryCountTime = ViewBindings.findChildViewById(rootView, id);
            if (tvHistoryCountTime == null) {
                break missingId;
            }

            id = R.id.tv_right_intro;
            TextView tvRightIntro = ViewBindings.findChildViewById(rootView, id);
            if (tvRightIntro == null) {
                break missingId;
            }

            // Reached after all five lookups succeed; the cast requires the layout root to be a
            // FrameLayout.
            return new FragmentBrandCoinRightBinding((FrameLayout) rootView, recyclerView,
                    refreshLayout, tabLayout, tvHistoryCountTime, tvRightIntro);
        }
        // The thrown message names the missing view by its full package:type/entry resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
