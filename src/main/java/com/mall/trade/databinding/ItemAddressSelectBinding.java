/*
 * Wraps item_address_select, a ConstraintLayout row with a selection ImageView, a default-address
 * TextView and an address TextView. inflate creates the row and passes it to bind. bind resolves
 * the three children in order and builds the binding only when all of them exist; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

/**
 * 选择地址列表项
 * Use the {@link #inflate} or
 * {@link #bind} methods included in this class to create an instance of this class.
 */
public final class ItemAddressSelectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView icAddressSelect;

    /**
     * Typed as a TextView, even though the name starts with the same ic prefix as the ImageView
     * above.
     */
    @NonNull
    public final TextView icDefaultAddress;

    @NonNull
    public final TextView tvAddress;

    private ItemAddressSelectBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView icAddressSelect, @NonNull TextView icDefaultAddress,
            @NonNull TextView tvAddress) {
        this.rootView = rootView;
        this.icAddressSelect = icAddressSelect;
        this.icDefaultAddress = icDefaultAddress;
        this.tvAddress = tvAddress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent for layout params but never attaches. Attaching is done by
        // the next step, which requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_address_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddressSelectBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it pointing at the failed view. For
        // example, if ic_address_select is present but ic_default_address is not, the error names
        // ic_default_address and tv_address is never searched.
        missingId: {
            id = R.id.ic_address_select;
            ImageView icAddressSelect = ViewBindings.findChildViewById(rootView, id);
            if (icAddressSelect == null) {
                break missingId;
            }

            id = R.id.ic_default_address;
            TextView icDefaultAddress = ViewBindings.findChildViewById(rootView, id);
            if (icDefaultAddress == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            return new ItemAddressSelectBinding((ConstraintLayout) rootView, icAddressSelect, icDefaultAddress,
                    tvAddress);
        }
        // getResourceName turns the int id into a package:id/name string for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
