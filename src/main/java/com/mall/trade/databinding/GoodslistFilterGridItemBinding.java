/*
 * Binds goodslist_filter_grid_item, whose root is itself a single TextView. bind therefore does no
 * id lookups: it casts the root and stores it twice, as rootView and tvTitle, and both fields
 * point to the same object.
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

public final class GoodslistFilterGridItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvTitle;

    private GoodslistFilterGridItemBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static GoodslistFilterGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoodslistFilterGridItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The returned view is the TextView root; parent only supplies LayoutParams and must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.goodslist_filter_grid_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoodslistFilterGridItemBinding bind(@NonNull View rootView) {
        // Without this check, casting null succeeds in Java and a binding with two null fields
        // would be returned.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException here.
        TextView tvTitle = (TextView) rootView;

        return new GoodslistFilterGridItemBinding((TextView) rootView, tvTitle);
    }
}
