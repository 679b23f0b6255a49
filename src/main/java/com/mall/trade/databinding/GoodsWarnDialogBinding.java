/*
 * Binds the goods_warn_dialog layout. inflate creates the ConstraintLayout tree, and bind checks
 * for the confirm_button and iv_1 children before wrapping them together with the root. A missing
 * child stops bind with a NullPointerException naming that id, so every instance holds both views.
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

public final class GoodsWarnDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final ImageView iv1;

    private GoodsWarnDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView confirmButton, @NonNull ImageView iv1) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.iv1 = iv1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GoodsWarnDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoodsWarnDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that bind receives the layout's own root; parent, if given, only
        // supplies LayoutParams and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.goods_warn_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoodsWarnDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            // confirm_button is checked before iv_1, so when both are absent the error names
            // confirm_button.
            id = R.id.confirm_button;
            TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.iv_1;
            ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException
            // after both lookups have succeeded.
            return new GoodsWarnDialogBinding((ConstraintLayout) rootView, confirmButton, iv1);
        }
        // Reached only through a break, with id still holding the absent view's id; the resource
        // name makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
