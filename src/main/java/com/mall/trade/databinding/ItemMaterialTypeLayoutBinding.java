/*
 * Binds a layout whose root is itself a TextView. bind does no child lookup and stores the same
 * object as both rootView and materialTypeItem. inflate builds the tree from the
 * item_material_type_layout resource, optionally attaches it to a parent, and then calls bind.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mall.trade.R;

public final class ItemMaterialTypeLayoutBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView materialTypeItem;

    private ItemMaterialTypeLayoutBinding(@NonNull TextView rootView,
            @NonNull TextView materialTypeItem) {
        this.rootView = rootView;
        this.materialTypeItem = materialTypeItem;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMaterialTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMaterialTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is off so that the inflater returns the TextView root rather than the parent.
        View root = inflater.inflate(R.layout.item_material_type_layout, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMaterialTypeLayoutBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so this check is what stops a null root from becoming a
        // binding that holds null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The field and the root refer to the same view. A root that is not a TextView fails here
        // with ClassCastException.
        TextView materialTypeItem = (TextView) rootView;

        return new ItemMaterialTypeLayoutBinding((TextView) rootView, materialTypeItem);
    }
}
