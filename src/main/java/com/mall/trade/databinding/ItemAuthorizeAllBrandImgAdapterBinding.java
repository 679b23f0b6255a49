/*
 * Wraps item_authorize_all_brand_img_adapter, a LinearLayout whose one bound child is the
 * brand_image AppCompatImageView. inflate creates the item and passes it to bind. bind checks for
 * that child, throwing with its resource name if it is absent, and then casts the root.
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

/**
 * 授权所有品牌的图片列表
 * Use the {@link #inflate} or
 * {@link #bind} methods included in this class to create an instance of this class.
 */
public final class ItemAuthorizeAllBrandImgAdapterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView brandImage;

    private ItemAuthorizeAllBrandImgAdapterBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView brandImage) {
        this.rootView = rootView;
        this.brandImage = brandImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAuthorizeAllBrandImgAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAuthorizeAllBrandImgAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the item. When attachToParent is true the item is added by
        // hand in the next step, so the parent must not be null.
        View root = inflater.inflate(R.layout.item_authorize_all_brand_img_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAuthorizeAllBrandImgAdapterBinding bind(@NonNull View rootView) {
        // With a single required child, the id is used directly for both the lookup and the error
        // name, and no labeled block is needed.
        AppCompatImageView brandImage = ViewBindings.findChildViewById(rootView, R.id.brand_image);
        if (brandImage == null) {
            String missingId = rootView.getResources().getResourceName(R.id.brand_image);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // A root that is not a LinearLayout makes this cast throw ClassCastException.
        return new ItemAuthorizeAllBrandImgAdapterBinding((LinearLayout) rootView, brandImage);
    }
}
