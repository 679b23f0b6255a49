/*
 * Wraps item_all_brand_auth_adapter, a RelativeLayout holding one AppCompatImageView and two
 * TextViews, tv_apply and tv_msg. inflate creates the layout and passes it to bind. bind finds the
 * three children by id, in order, and builds the binding only when all are present; otherwise it
 * throws with the missing id's name.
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
 * 授权品牌
 * Use the {@link #inflate} or
 * {@link #bind} methods included in this class to create an instance of this class.
 */
public final class ItemAllBrandAuthAdapterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView iv;

    @NonNull
    public final TextView tvApply;

    @NonNull
    public final TextView tvMsg;

    private ItemAllBrandAuthAdapterBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView iv, @NonNull TextView tvApply, @NonNull TextView tvMsg) {
        this.rootView = rootView;
        this.iv = iv;
        this.tvApply = tvApply;
        this.tvMsg = tvMsg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAllBrandAuthAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAllBrandAuthAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false for the inflater, so the row comes back unattached. A
        // true flag then adds it to the parent by hand, which fails with NullPointerException if
        // the parent is null.
        View root = inflater.inflate(R.layout.item_all_brand_auth_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAllBrandAuthAdapterBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go iv, tv_apply, tv_msg. The first null breaks out with id still holding that
        // view's id, so if iv is missing the error names iv even when the two TextViews are also
        // absent.
        missingId: {
            id = R.id.iv;
            AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tv_apply;
            TextView tvApply = ViewBindings.findChildViewById(rootView, id);
            if (tvApply == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here.
            return new ItemAllBrandAuthAdapterBinding((RelativeLayout) rootView, iv, tvApply, tvMsg);
        }
        // Reached only by a break, so id names the first missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
