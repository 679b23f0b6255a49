/*
 * Wraps item_authoriza_soon_end_horizontal_adapter, a RelativeLayout item with a brand
 * AppCompatImageView and three TextViews for re-apply, authorize type and term. inflate creates
 * the item and passes it to bind. bind looks up the four children in a fixed order and returns a
 * binding only when all are present. If any is absent it throws a NullPointerException naming the
 * first missing id.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

/**
 * 即将到期授权横向列表项
 * Use the {@link #inflate} or
 * {@link #bind} methods included in this class to create an instance of this class.
 */
public final class ItemAuthorizaSoonEndHorizontalAdapterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView brandImage;

    @NonNull
    public final TextView tvAgainApply;

    @NonNull
    public final TextView tvAuthorizeType;

    @NonNull
    public final TextView tvTerm;

    private ItemAuthorizaSoonEndHorizontalAdapterBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView brandImage, @NonNull TextView tvAgainApply,
            @NonNull TextView tvAuthorizeType, @NonNull TextView tvTerm) {
        this.rootView = rootView;
        this.brandImage = brandImage;
        this.tvAgainApply = tvAgainApply;
        this.tvAuthorizeType = tvAuthorizeType;
        this.tvTerm = tvTerm;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAuthorizaSoonEndHorizontalAdapterBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAuthorizaSoonEndHorizontalAdapterBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the item, so the item itself is returned. A true
        // attachToParent adds it to the parent afterwards, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_authoriza_soon_end_horizontal_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAuthorizaSoonEndHorizontalAdapterBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run brand_image, tv_again_apply, tv_authorize_type, tv_term, with id updated
        // before each one. If tv_again_apply is missing, the break leaves id at tv_again_apply and
        // the last two views are never searched.
        missingId: {
            id = R.id.brand_image;
            AppCompatImageView brandImage = ViewBindings.findChildViewById(rootView, id);
            if (brandImage == null) {
                break missingId;
            }

            id = R.id.tv_again_apply;
            TextView tvAgainApply = ViewBindings.findChildViewById(rootView, id);
            if (tvAgainApply == null) {
                break missingId;
            }

            id = R.id.tv_authorize_type;
            TextView tvAuthorizeType = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthorizeType == null) {
                break missingId;
            }

            id = R.id.tv_term;
            TextView tvTerm = ViewBindings.findChildViewById(rootView, id);
            if (tvTerm == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here, even though all
            // four children were found.
            return new ItemAuthorizaSoonEndHorizontalAdapterBinding((RelativeLayout) rootView, brandImage,
                    tvAgainApply, tvAuthorizeType, tvTerm);
        }
        // id names the first child that was not found, turned into a readable package:id/name
        // string.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
