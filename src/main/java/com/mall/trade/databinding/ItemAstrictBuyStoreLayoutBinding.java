/*
 * Wraps item_astrict_buy_store_layout, a FrameLayout holding two TextViews for a store's name and
 * distance. inflate creates the item and passes it to bind. bind finds store_distance and then
 * store_name, and builds the binding only if both exist; otherwise it throws naming the missing
 * id.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

/**
 * 限购门店item
 * Use the {@link #inflate} or
 * {@link #bind} methods included in this class to create an instance of this class.
 */
public final class ItemAstrictBuyStoreLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView storeDistance;

    @NonNull
    public final TextView storeName;

    private ItemAstrictBuyStoreLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull TextView storeDistance, @NonNull TextView storeName) {
        this.rootView = rootView;
        this.storeDistance = storeDistance;
        this.storeName = storeName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAstrictBuyStoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAstrictBuyStoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the row, not the parent, is returned. A true
        // attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_astrict_buy_store_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAstrictBuyStoreLayoutBinding bind(@NonNull View rootView) {
        int id;
        // store_distance is checked before store_name. If both are absent, the break happens at
        // store_distance, and that is the id the error reports.
        missingId: {
            id = R.id.store_distance;
            TextView storeDistance = ViewBindings.findChildViewById(rootView, id);
            if (storeDistance == null) {
                break missingId;
            }

            id = R.id.store_name;
            TextView storeName = ViewBindings.findChildViewById(rootView, id);
            if (storeName == null) {
                break missingId;
            }

            // A root that is not a FrameLayout makes this cast throw ClassCastException.
            return new ItemAstrictBuyStoreLayoutBinding((FrameLayout) rootView, storeDistance, storeName);
        }
        // Reached only via a break, with id set to the first child not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
