/*
 * Binds guide_brand_dialog_item, a ConstraintLayout with an AppCompatImageView child and a
 * TextView child. bind looks up sv_brand_image and then tv_brand_name, throwing a
 * NullPointerException that names the first absent id. Otherwise it returns a binding holding both
 * views and the root.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class GuideBrandDialogItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView svBrandImage;

    @NonNull
    public final TextView tvBrandName;

    /**
     * Private, so every instance comes from bind with both children already found.
     */
    private GuideBrandDialogItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView svBrandImage, @NonNull TextView tvBrandName) {
        this.rootView = rootView;
        this.svBrandImage = svBrandImage;
        this.tvBrandName = tvBrandName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuideBrandDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideBrandDialogItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the ConstraintLayout root, not parent, reaches bind; parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.guide_brand_dialog_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuideBrandDialogItemBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.sv_brand_image;
            // A view with this id whose class is not AppCompatImageView fails at this assignment
            // with ClassCastException.
            AppCompatImageView svBrandImage = ViewBindings.findChildViewById(rootView, id);
            if (svBrandImage == null) {
                break missingId;
            }

            id = R.id.tv_brand_name;
            // Checked second, so it is reported only when sv_brand_image was found.
            TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
            if (tvBrandName == null) {
                break missingId;
            }

            // Assumes the layout root is a ConstraintLayout; another root class throws
            // ClassCastException here.
            return new GuideBrandDialogItemBinding((ConstraintLayout) rootView, svBrandImage,
                    tvBrandName);
        }
        // id still holds the absent view's id from the break, and getResourceName turns it into a
        // readable name such as one ending in :id/tv_brand_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
