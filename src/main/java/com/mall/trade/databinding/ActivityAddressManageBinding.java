/*
 * Holds typed references to the views of the activity_address_manage layout, whose root is a
 * FrameLayout. Both inflate overloads inflate that layout and hand its root to bind. bind looks up
 * each required child by id and builds the instance through the private constructor. If any child
 * is missing, bind stops at that lookup and throws a NullPointerException naming it, so a returned
 * binding has every field set to a non-null view. The instance keeps no other state, and callers
 * read its public final fields once binding has finished.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 地址管理
 */
public final class ActivityAddressManageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView createAddressButton;

    @NonNull
    public final FrameLayout ftResidentTips;

    @NonNull
    public final ImageView ivLoad;

    @NonNull
    public final FrameLayout loadLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ConstraintLayout titleBar;

    /**
     * Private, so instances come only from bind, which has already checked every argument for null
     * before calling this.
     */
    private ActivityAddressManageBinding(@NonNull FrameLayout rootView, @NonNull ImageView backButton,
            @NonNull TextView createAddressButton, @NonNull FrameLayout ftResidentTips, @NonNull ImageView ivLoad,
            @NonNull FrameLayout loadLayout, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull ConstraintLayout titleBar) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.createAddressButton = createAddressButton;
        this.ftResidentTips = ftResidentTips;
        this.ivLoad = ivLoad;
        this.loadLayout = loadLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container until
        // something later adds it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated unattached, so bind receives the layout's own root rather
        // than the parent; the parent, when given, only supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_address_manage, parent, false);
        // When attachToParent is true the root is added here with addView, so a non-null parent is
        // required in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddressManageBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the missing view.
        int id;
        // A break from this labeled block skips the return and lands on the throw with id still
        // holding the lookup that failed. For example, if back_button is found but
        // create_address_button is not, the message ends with the full resource name in
        // package:type/entry form, ending in id/create_address_button. Later lookups never run.
        missingId: {
            id = R.id.back_button;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.create_address_button;
            TextView createAddressButton = ViewBindings.findChildViewById(rootView, id);
            if (createAddressButton == null) {
                break missingId;
            }

            id = R.id.ft_resident_tips;
            FrameLayout ftResidentTips = ViewBindings.findChildViewById(rootView, id);
            if (ftResidentTips == null) {
                break missingId;
            }

            id = R.id.iv_load;
            ImageView ivLoad = ViewBindings.findChildViewById(rootView, id);
            if (ivLoad == null) {
                break missingId;
            }

            id = R.id.load_layout;
            FrameLayout loadLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadLayout == null) {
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

            id = R.id.title_bar;
            ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only after all eight lookups return non-null views. A root that is not a
            // FrameLayout fails this cast with a ClassCastException instead of the missing-view
            // error.
            return new ActivityAddressManageBinding((FrameLayout) rootView, backButton, createAddressButton,
                    ftResidentTips, ivLoad, loadLayout, recyclerView, refreshLayout, titleBar);
        }
        // Only reachable through a break, so id is always the id of the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
