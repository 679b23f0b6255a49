/*
 * Binds a layout whose root is itself the title TextView. bind does no child lookup and stores the
 * same view object as both rootView and tvTitle. inflate builds the tree, optionally attaches it
 * to a parent, and then calls bind.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mall.trade.R;

public final class ItemMaterialMoreBrandTitleBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvTitle;

    private ItemMaterialMoreBrandTitleBinding(@NonNull TextView rootView,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMaterialMoreBrandTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMaterialMoreBrandTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is off here so that the inflater returns the TextView root and not the parent.
        View root = inflater.inflate(R.layout.item_material_more_brand_title, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMaterialMoreBrandTitleBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so without this check a null root would go through both
        // casts and produce a binding that holds null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // tvTitle is the root object itself. A root that is not a TextView fails here with
        // ClassCastException.
        TextView tvTitle = (TextView) rootView;

        return new ItemMaterialMoreBrandTitleBinding((TextView) rootView, tvTitle);
    }
}
