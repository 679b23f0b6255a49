/*
 * Binds the item_common_material_head layout, a ConstraintLayout root, to seven typed view fields:
 * one image and six text views. inflate builds the view tree from the layout resource, optionally
 * adds it to a parent, and always finishes in bind. bind resolves the seven ids in declaration
 * order and constructs the binding only when every one is present. Otherwise it throws an
 * exception carrying the first missing id's resource name.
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

/**
 * Only bind calls the private constructor, so every field of a returned binding refers to a view
 * that was found.
 */
public final class ItemCommonMaterialHeadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView sdvBrandImage;

    @NonNull
    public final TextView tvBrandIdView;

    @NonNull
    public final TextView tvBrandName;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTagName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    private ItemCommonMaterialHeadBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView sdvBrandImage, @NonNull TextView tvBrandIdView,
            @NonNull TextView tvBrandName, @NonNull TextView tvContent,
            @NonNull TextView tvTagName, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.sdvBrandImage = sdvBrandImage;
        this.tvBrandIdView = tvBrandIdView;
        this.tvBrandName = tvBrandName;
        this.tvContent = tvContent;
        this.tvTagName = tvTagName;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommonMaterialHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the root receives no layout params from a container and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommonMaterialHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below, so the inflater returns the layout root that bind
        // expects, never the parent.
        View root = inflater.inflate(R.layout.item_common_material_head, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommonMaterialHeadBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so the failure path reports the exact id that came back
        // null.
        int id;
        // Breaking out skips the return and falls through to the throw, which means checks after
        // the first missing view never run.
        missingId: {
            id = R.id.sdv_brand_image;
            AppCompatImageView sdvBrandImage = ViewBindings.findChildViewById(rootView, id);
            if (sdvBrandImage == null) {
                break missingId;
            }

            id = R.id.tv_brand_id_view;
            TextView tvBrandIdView = ViewBindings.findChildViewById(rootView, id);
            if (tvBrandIdView == null) {
                break missingId;
            }

            id = R.id.tv_brand_name;
            TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
            if (tvBrandName == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_tag_name;
            TextView tvTagName = ViewBindings.findChildViewById(rootView, id);
            if (tvTagName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The ConstraintLayout cast holds only if the layout root has that type. Otherwise a
            // ClassCastException is thrown even though all seven child views were found.
            return new ItemCommonMaterialHeadBinding((ConstraintLayout) rootView, sdvBrandImage,
                    tvBrandIdView, tvBrandName, tvContent, tvTagName, tvTime, tvTitle);
        }
        // Example: if only tv_time is absent, the first five lookups succeed, id equals
        // R.id.tv_time at the break, and the message ends with its resource name, ending
        // id/tv_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
