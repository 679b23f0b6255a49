/*
 * Binds the single-image layout. inflate builds the tree, optionally attaches it to a parent, and
 * passes the root to bind. bind finds one ImageView by id and stores it with the LinearLayout
 * root. The constructor is reached only through bind, so an instance always holds a non-null image
 * reference.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemMaterialSingleImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView sdvSingleImage;

    private ItemMaterialSingleImageBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView sdvSingleImage) {
        this.rootView = rootView;
        this.sdvSingleImage = sdvSingleImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMaterialSingleImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMaterialSingleImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is off so that the inflater returns the layout root, not the parent. The parent
        // only contributes layout params.
        View root = inflater.inflate(R.layout.item_material_single_image, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMaterialSingleImageBinding bind(@NonNull View rootView) {
        // id tracks the current lookup so a failure can name the missing view.
        int id;
        missingId: {
            // This is the only lookup, so any failure names sdv_single_image.
            id = R.id.sdv_single_image;
            ImageView sdvSingleImage = ViewBindings.findChildViewById(rootView, id);
            if (sdvSingleImage == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemMaterialSingleImageBinding((LinearLayout) rootView, sdvSingleImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
