/*
 * Binds the item_multi_image layout, whose ConstraintLayout root holds one required ImageView.
 * inflate builds the tree, and bind looks that image up, returning a binding or throwing when the
 * image is absent.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemMultiImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView sdvMultiImage;

    private ItemMultiImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView sdvMultiImage) {
        this.rootView = rootView;
        this.sdvMultiImage = sdvMultiImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMultiImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMultiImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes layout params, and the addView below does the attaching, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_multi_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMultiImageBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // With a single lookup, the throw is reached only when sdv_multi_image is absent, so id
        // always holds that value there.
        missingId: {
            id = R.id.sdv_multi_image;
            ImageView sdvMultiImage = ViewBindings.findChildViewById(rootView, id);
            if (sdvMultiImage == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a ConstraintLayout.
            return new ItemMultiImageBinding((ConstraintLayout) rootView, sdvMultiImage);
        }
        // The message carries the resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
