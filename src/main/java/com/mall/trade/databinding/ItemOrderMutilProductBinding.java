/*
 * Binds the multi-product order item layout, whose ConstraintLayout root doubles as clParent and
 * holds one required image view. inflate loads the layout and hands the root to bind, which looks
 * the image up by id and returns the binding, or throws an exception naming the id when the image
 * is absent.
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

public final class ItemOrderMutilProductBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clParent;

    @NonNull
    public final AppCompatImageView sdvIv;

    /**
     * Only reachable through bind, so both fields are set once the image lookup has succeeded.
     */
    private ItemOrderMutilProductBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ConstraintLayout clParent, @NonNull AppCompatImageView sdvIv) {
        this.rootView = rootView;
        this.clParent = clParent;
        this.sdvIv = sdvIv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderMutilProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderMutilProductBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent for layout params but never attaches; addView below does that
        // when requested, and bind always receives the item root.
        View root = inflater.inflate(R.layout.item_order_mutil_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderMutilProductBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the only id this block can leave in id on a break is R.id.sdv_iv.
        missingId:
        {
            // clParent is the root cast, not a found child, so it needs no id check and is the
            // same object that getRoot returns.
            ConstraintLayout clParent = (ConstraintLayout) rootView;

            id = R.id.sdv_iv;
            AppCompatImageView sdvIv = ViewBindings.findChildViewById(rootView, id);
            if (sdvIv == null) {
                break missingId;
            }

            return new ItemOrderMutilProductBinding((ConstraintLayout) rootView, clParent, sdvIv);
        }
        // getResourceName turns the id into its resource name so the exception message is readable
        // rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
