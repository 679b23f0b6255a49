/*
 * Binds the video row layout. inflate builds the tree, optionally attaches it to a parent, and
 * passes the root to bind. bind finds one image view by id and stores it with the LinearLayout
 * root. The constructor is reached only through bind, so an instance always holds a non-null image
 * reference.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemMaterialVideoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView sdvVideoImage;

    private ItemMaterialVideoBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView sdvVideoImage) {
        this.rootView = rootView;
        this.sdvVideoImage = sdvVideoImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMaterialVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMaterialVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is off so that the inflater returns the layout root, which is what bind casts.
        // With attach set to true it would return the parent.
        View root = inflater.inflate(R.layout.item_material_video, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMaterialVideoBinding bind(@NonNull View rootView) {
        // id tracks the current lookup so a failure can name the missing view.
        int id;
        missingId: {
            // This is the only lookup, so any failure names sdv_video_image in the exception.
            id = R.id.sdv_video_image;
            AppCompatImageView sdvVideoImage = ViewBindings.findChildViewById(rootView, id);
            if (sdvVideoImage == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemMaterialVideoBinding((LinearLayout) rootView, sdvVideoImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
