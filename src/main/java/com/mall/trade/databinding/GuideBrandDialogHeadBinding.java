/*
 * Binds guide_brand_dialog_head, whose whole layout is one TextView. bind needs no id lookup,
 * refuses a null root and stores the root as both rootView and tvTitle, so the two fields always
 * refer to the same view.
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

public final class GuideBrandDialogHeadBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvTitle;

    private GuideBrandDialogHeadBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static GuideBrandDialogHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideBrandDialogHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that bind casts the TextView root rather than parent; attaching
        // below requires a non-null parent.
        View root = inflater.inflate(R.layout.guide_brand_dialog_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuideBrandDialogHeadBinding bind(@NonNull View rootView) {
        // A null root would otherwise pass the cast and produce a binding holding nulls.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any class other than TextView fails here with ClassCastException.
        TextView tvTitle = (TextView) rootView;

        return new GuideBrandDialogHeadBinding((TextView) rootView, tvTitle);
    }
}
