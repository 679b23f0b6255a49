/*
 * Binds the link row layout. inflate builds the view tree, optionally attaches it to a parent, and
 * passes the root to bind. bind looks up three views by id, a nested LinearLayout, an image and a
 * text, and wraps them with the LinearLayout root. Any absent view makes bind throw, so an
 * instance always holds all three references.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemMaterialLinkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A LinearLayout found below the root by id. It is a separate view from rootView, even though
     * both have the same type.
     */
    @NonNull
    public final LinearLayout linkView;

    @NonNull
    public final AppCompatImageView sdvLinkImage;

    @NonNull
    public final TextView tvLinkContent;

    private ItemMaterialLinkBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout linkView, @NonNull AppCompatImageView sdvLinkImage,
            @NonNull TextView tvLinkContent) {
        this.rootView = rootView;
        this.linkView = linkView;
        this.sdvLinkImage = sdvLinkImage;
        this.tvLinkContent = tvLinkContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMaterialLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMaterialLinkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is asked not to attach, so the returned view is the layout root itself,
        // which is what bind expects. The parent only provides layout params.
        View root = inflater.inflate(R.layout.item_material_link, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMaterialLinkBinding bind(@NonNull View rootView) {
        // id tracks the current lookup so a failure can name the missing view.
        int id;
        missingId: {
            // Searched in the order link_view, sdv_link_image, tv_link_content. The first absent
            // view stops the search, and that view's id is the one named in the exception.
            id = R.id.link_view;
            LinearLayout linkView = ViewBindings.findChildViewById(rootView, id);
            if (linkView == null) {
                break missingId;
            }

            id = R.id.sdv_link_image;
            AppCompatImageView sdvLinkImage = ViewBindings.findChildViewById(rootView, id);
            if (sdvLinkImage == null) {
                break missingId;
            }

            id = R.id.tv_link_content;
            // Declared as a plain TextView, so any TextView subclass with this id is accepted.
            TextView tvLinkContent = ViewBindings.findChildViewById(rootView, id);
            if (tvLinkContent == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemMaterialLinkBinding((LinearLayout) rootView, linkView, sdvLinkImage,
                    tvLinkContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
