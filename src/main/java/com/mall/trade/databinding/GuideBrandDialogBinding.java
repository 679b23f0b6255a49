/*
 * Binds the guide_brand_dialog layout, a FrameLayout holding the app's FirstCharSlideBar and a
 * RecyclerView. inflate passes the detached root to bind, which requires both children by id. bind
 * reports the first absent one through a NullPointerException carrying its resource name, and
 * otherwise wraps both children in a binding whose getRoot returns the FrameLayout.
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
import com.mall.trade.widget.FirstCharSlideBar;

public final class GuideBrandDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FirstCharSlideBar firstCharSlideBar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private, so instances come only from bind after both children were found.
     */
    private GuideBrandDialogBinding(@NonNull FrameLayout rootView,
            @NonNull FirstCharSlideBar firstCharSlideBar, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.firstCharSlideBar = firstCharSlideBar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuideBrandDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideBrandDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind gets the FrameLayout itself; a non-null parent is
        // required only when attachToParent is true.
        View root = inflater.inflate(R.layout.guide_brand_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuideBrandDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            // FirstCharSlideBar is checked first; if it and recyclerView are both absent, only
            // first_char_slide_bar appears in the message.
            id = R.id.first_char_slide_bar;
            FirstCharSlideBar firstCharSlideBar = ViewBindings.findChildViewById(rootView, id);
            if (firstCharSlideBar == null) {
                break missingId;
            }

            // This is R.id.recyclerView, a different resource from the R.id.recycler_view looked
            // up by GoodsListLayoutBinding.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Assumes the layout root is a FrameLayout; another root class throws
            // ClassCastException after both lookups succeed.
            return new GuideBrandDialogBinding((FrameLayout) rootView, firstCharSlideBar,
                    recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
