/*
 * Connects the item_gift_bag_new_condition_item layout to its two text views, contentView and
 * titleView, under a LinearLayoutCompat root. inflate creates the tree and hands the root to bind,
 * which resolves both IDs before the private constructor stores them in final fields.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemGiftBagNewConditionItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView contentView;

    @NonNull
    public final AppCompatTextView titleView;

    private ItemGiftBagNewConditionItemBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView contentView, @NonNull AppCompatTextView titleView) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGiftBagNewConditionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the tree detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGiftBagNewConditionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to addView so the inflater returns the item's own root. A true
        // attachToParent with a null parent throws.
        View root = inflater.inflate(R.layout.item_gift_bag_new_condition_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGiftBagNewConditionItemBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id set to the missing ID, and both finds must succeed to
        // reach the return.
        missingId: {
            id = R.id.contentView;
            AppCompatTextView contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.titleView;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayoutCompat.
            return new ItemGiftBagNewConditionItemBinding((LinearLayoutCompat) rootView, contentView,
                    titleView);
        }
        // Names the missing view in the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
