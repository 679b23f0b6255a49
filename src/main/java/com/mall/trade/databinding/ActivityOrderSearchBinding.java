/*
 * Binds the activity_order_search layout: two ImageViews, an EditText, a FrameLayout and a plain
 * View, held in public final fields under a ConstraintLayout root. Callers either inflate the
 * layout or pass an existing root to bind. Both paths check the five children in one fixed order
 * and either return a fully populated binding or throw, naming the first absent ID. The
 * constructor is private and only bind calls it, so no instance exists with a missing view.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ActivityOrderSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final ImageView clearBtn;

    @NonNull
    public final FrameLayout orderResultLayout;

    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final View titleBarView;

    /**
     * Stores the references as given; bind has already rejected any null before this call.
     */
    private ActivityOrderSearchBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ImageView backBtn,
                                       @NonNull ImageView clearBtn,
                                       @NonNull FrameLayout orderResultLayout,
                                       @NonNull EditText searchEdit,
                                       @NonNull View titleBarView) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.clearBtn = clearBtn;
        this.orderResultLayout = orderResultLayout;
        this.searchEdit = searchEdit;
        this.titleBarView = titleBarView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the returned root is detached and its layout_
        // attributes are not applied as layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent supplies layout params for the root. Attaching is done separately
        // afterward, so inflated and pre-existing roots go through the same bind checks.
        View root = inflater.inflate(R.layout.activity_order_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderSearchBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order from back_btn to title_bar_view, and the first null
        // breaks out with id set to that view's ID, so later views are not searched. For example,
        // a layout lacking search_edit reports id/search_edit even if title_bar_view is also
        // absent.
        missingId:
        {
            id = R.id.back_btn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) break missingId;

            id = R.id.clearBtn;
            ImageView clearBtn = ViewBindings.findChildViewById(rootView, id);
            if (clearBtn == null) break missingId;

            id = R.id.order_result_layout;
            FrameLayout orderResultLayout = ViewBindings.findChildViewById(rootView, id);
            if (orderResultLayout == null) break missingId;

            id = R.id.search_edit;
            EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
            if (searchEdit == null) break missingId;

            // titleBarView is typed as a plain View, so any widget type carrying this ID passes
            // the check.
            id = R.id.title_bar_view;
            View titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) break missingId;

            return new ActivityOrderSearchBinding(
                    (ConstraintLayout) rootView,
                    backBtn,
                    clearBtn,
                    orderResultLayout,
                    searchEdit,
                    titleBarView
            );
        }
        // getResourceName turns the int ID into the package:type/entry name used in the message,
        // and throws Resources.NotFoundException if the ID has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
