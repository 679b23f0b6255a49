/*
 * Binds the brand entry layout. inflate builds the view tree, optionally attaches it to a parent,
 * and passes the root to bind. bind finds a brand image and a brand name text by id and stores
 * them with the ConstraintLayout root. If either view is absent, bind throws, so an instance never
 * holds a null view.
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

public final class ItemMaterialMoreBrandBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView svBrandImage;

    @NonNull
    public final TextView tvBrandName;

    private ItemMaterialMoreBrandBinding(@NonNull ConstraintLayout rootView,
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
    public static ItemMaterialMoreBrandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMaterialMoreBrandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout root and not the parent.
        // The parent, if given, only supplies layout params.
        View root = inflater.inflate(R.layout.item_material_more_brand, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMaterialMoreBrandBinding bind(@NonNull View rootView) {
        // id tracks the current lookup so a failure can name the missing view.
        int id;
        missingId: {
            // The image is looked up before the name. If both are absent, only sv_brand_image is
            // reported, because the first failure ends the block.
            id = R.id.sv_brand_image;
            AppCompatImageView svBrandImage = ViewBindings.findChildViewById(rootView, id);
            if (svBrandImage == null) {
                break missingId;
            }

            id = R.id.tv_brand_name;
            // tv_brand_name only has to be some TextView, since the field is declared with that
            // base type.
            TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
            if (tvBrandName == null) {
                break missingId;
            }

            // The root has to be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemMaterialMoreBrandBinding((ConstraintLayout) rootView, svBrandImage,
                    tvBrandName);
        }
        // If a lookup failed, id still holds that lookup's id, and getResourceName turns it into a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
