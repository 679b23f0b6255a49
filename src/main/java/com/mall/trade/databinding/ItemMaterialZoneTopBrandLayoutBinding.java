/*
 * Binds the top brand layout. inflate builds the view tree, optionally attaches it to a parent,
 * and passes the root to bind. bind looks up five views by id: a logo, a name, a card container, a
 * shadow view and a tip image. It wraps them with the LinearLayoutCompat root. If any of the five
 * is absent, bind throws, so every instance holds all five references.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemMaterialZoneTopBrandLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView brandLogo;

    @NonNull
    public final AppCompatTextView brandName;

    /**
     * A CardView found below the root by id. bind requires the view with this id to be a CardView.
     */
    @NonNull
    public final CardView cardBrand;

    /**
     * Kept as a plain View, so any view type with this id is accepted, but only View methods are
     * available without a cast.
     */
    @NonNull
    public final View imageShadow;

    /**
     * Typed as a plain ImageView, so any ImageView subclass with this id fits.
     */
    @NonNull
    public final ImageView tipImageView;

    private ItemMaterialZoneTopBrandLayoutBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView brandLogo, @NonNull AppCompatTextView brandName,
            @NonNull CardView cardBrand, @NonNull View imageShadow,
            @NonNull ImageView tipImageView) {
        this.rootView = rootView;
        this.brandLogo = brandLogo;
        this.brandName = brandName;
        this.cardBrand = cardBrand;
        this.imageShadow = imageShadow;
        this.tipImageView = tipImageView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMaterialZoneTopBrandLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMaterialZoneTopBrandLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is off so that the inflater returns the layout root and not the parent. The
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.item_material_zone_top_brand_layout, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMaterialZoneTopBrandLayoutBinding bind(@NonNull View rootView) {
        // id tracks the current lookup so a failure can name the missing view.
        int id;
        missingId: {
            // The order is brand_logo, brand_name, card_brand, image_shadow, tipImageView. For
            // example, if card_brand is absent, the message names card_brand and the last two are
            // never searched.
            id = R.id.brand_logo;
            AppCompatImageView brandLogo = ViewBindings.findChildViewById(rootView, id);
            if (brandLogo == null) {
                break missingId;
            }

            id = R.id.brand_name;
            AppCompatTextView brandName = ViewBindings.findChildViewById(rootView, id);
            if (brandName == null) {
                break missingId;
            }

            id = R.id.card_brand;
            CardView cardBrand = ViewBindings.findChildViewById(rootView, id);
            if (cardBrand == null) {
                break missingId;
            }

            id = R.id.image_shadow;
            View imageShadow = ViewBindings.findChildViewById(rootView, id);
            if (imageShadow == null) {
                break missingId;
            }

            id = R.id.tipImageView;
            ImageView tipImageView = ViewBindings.findChildViewById(rootView, id);
            if (tipImageView == null) {
                break missingId;
            }

            // The layout root must be a LinearLayoutCompat, or this cast throws
            // ClassCastException.
            return new ItemMaterialZoneTopBrandLayoutBinding((LinearLayoutCompat) rootView,
                    brandLogo, brandName, cardBrand, imageShadow, tipImageView);
        }
        // id still holds the id of the failed lookup, and getResourceName turns it into a readable
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
