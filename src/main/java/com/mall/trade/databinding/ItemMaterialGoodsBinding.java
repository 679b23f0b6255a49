/*
 * Binds the goods row layout to typed fields. inflate builds the view tree from the layout
 * resource, optionally adds it to a parent, and then passes the root to bind. bind looks up six
 * views under the root by id and wraps them with the ConstraintLayout root. The constructor is
 * private and bind is its only caller, so every instance holds non-null references to all six
 * views. If any view is absent, bind throws and no partly filled binding is returned.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.mall.trade.widget.textview.TaPinTextView;

public final class ItemMaterialGoodsBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView addButton;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatTextView nameTextView;

    @NonNull
    public final AppCompatTextView priceView;

    @NonNull
    public final AppCompatTextView replenishmentView;

    /**
     * The view with this id has to be a TaPinTextView. If the layout uses another type, the
     * assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final TaPinTextView salePriceView;

    private ItemMaterialGoodsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView addButton, @NonNull AppCompatImageView imageView,
            @NonNull AppCompatTextView nameTextView, @NonNull AppCompatTextView priceView,
            @NonNull AppCompatTextView replenishmentView, @NonNull TaPinTextView salePriceView) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.imageView = imageView;
        this.nameTextView = nameTextView;
        this.priceView = priceView;
        this.replenishmentView = replenishmentView;
        this.salePriceView = salePriceView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMaterialGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a parent, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMaterialGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. With attach set to true it would return the
        // parent instead of the layout root, and bind could not use that. A parent passed here
        // only supplies layout params.
        View root = inflater.inflate(R.layout.item_material_goods, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMaterialGoodsBinding bind(@NonNull View rootView) {
        // id tracks the current lookup so a failure can name the missing view.
        int id;
        // Lookups run in a fixed order, and the first view not found breaks out with id still
        // holding its id. For example, if priceView is absent, the error names priceView, and
        // replenishmentView and salePriceView are never searched.
        missingId: {
            id = R.id.add_button;
            AppCompatImageView addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            id = R.id.imageView;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.nameTextView;
            AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
            if (nameTextView == null) {
                break missingId;
            }

            id = R.id.priceView;
            AppCompatTextView priceView = ViewBindings.findChildViewById(rootView, id);
            if (priceView == null) {
                break missingId;
            }

            id = R.id.replenishmentView;
            AppCompatTextView replenishmentView = ViewBindings.findChildViewById(rootView, id);
            if (replenishmentView == null) {
                break missingId;
            }

            id = R.id.salePriceView;
            TaPinTextView salePriceView = ViewBindings.findChildViewById(rootView, id);
            if (salePriceView == null) {
                break missingId;
            }

            // This cast assumes the layout root is a ConstraintLayout. Any other root type fails
            // here with ClassCastException.
            return new ItemMaterialGoodsBinding((ConstraintLayout) rootView, addButton, imageView,
                    nameTextView, priceView, replenishmentView, salePriceView);
        }
        // This String shares its name with the block label without clashing, because Java keeps
        // labels in a separate namespace. getResourceName turns the int id back into a readable
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
