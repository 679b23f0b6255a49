/*
 * Wraps item_auth_brand_list, a ConstraintLayout whose only bound child is the brand_image
 * AppCompatImageView. inflate creates the layout and passes it to bind. bind checks that single
 * child and casts the root. Callers load the image into brandImage.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

/**
 * 授权品牌列表项
 * Use the {@link #inflate} or
 * {@link #bind} methods included in this class to create an instance of this class.
 */
public final class ItemAuthBrandListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView brandImage;

    private ItemAuthBrandListBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView brandImage) {
        this.rootView = rootView;
        this.brandImage = brandImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAuthBrandListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAuthBrandListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is done by hand next, so a true
        // attachToParent with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.item_auth_brand_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAuthBrandListBinding bind(@NonNull View rootView) {
        // With only one required child there is no labeled block; the id is used directly both for
        // the lookup and, on failure, for the error name.
        AppCompatImageView brandImage = ViewBindings.findChildViewById(rootView, R.id.brand_image);
        if (brandImage == null) {
            String missingId = rootView.getResources().getResourceName(R.id.brand_image);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new ItemAuthBrandListBinding((ConstraintLayout) rootView, brandImage);
    }
}
