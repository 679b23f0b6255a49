/*
 * Binds the fragment_brand layout: a FrameLayout root and two RecyclerViews looked up by id. Both
 * inflate overloads pass the tree to bind. bind finds brand_list_view and then contentRecyclerView
 * before building the binding, and throws with the first missing name otherwise. The root
 * FrameLayout is kept in two fields, a private one behind getRoot and a public one, and both hold
 * the same object.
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

public final class FragmentBrandBinding implements ViewBinding {
    /**
     * Backs getRoot; bind stores the same FrameLayout here and in the public rootView field.
     */
    @NonNull
    private final FrameLayout rootView_;

    @NonNull
    public final RecyclerView brandListView;

    @NonNull
    public final RecyclerView contentRecyclerView;

    /**
     * Same object as rootView_, as wired in bind, so callers can use the root directly without
     * calling getRoot.
     */
    @NonNull
    public final FrameLayout rootView;

    private FragmentBrandBinding(@NonNull FrameLayout rootView_,
            @NonNull RecyclerView brandListView, @NonNull RecyclerView contentRecyclerView,
            @NonNull FrameLayout rootView) {
        this.rootView_ = rootView_;
        this.brandListView = brandListView;
        this.contentRecyclerView = contentRecyclerView;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static FragmentBrandBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root is left detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBrandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; addView runs only for attachToParent true, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_brand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBrandBinding bind(@NonNull View rootView) {
        // On a missing child, id holds the id of the first view not found.
        int id;
        // Lookups stop at the first null. brand_list_view is checked first, so it is the one
        // reported when both lists are absent.
        missingId: {
            id = R.id.brand_list_view;
            RecyclerView brandListView = ViewBindings.findChildViewById(rootView, id);
            if (brandListView == null) {
                break missingId;
            }

            id = R.id.contentRecyclerView;
            RecyclerView contentRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (contentRecyclerView == null) {
                break missingId;
            }

            // This local is named rootView_ but is passed as the public rootView argument. The
            // first argument is the same cast, so both fields end up holding the one root.
            FrameLayout rootView_ = (FrameLayout) rootView;

            return new FragmentBrandBinding((FrameLayout) rootView, brandListView,
                    contentRecyclerView, rootView_);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
