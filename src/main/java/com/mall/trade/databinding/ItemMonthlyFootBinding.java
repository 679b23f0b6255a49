/*
 * Holds the root ConstraintLayout of the item_monthly_foot layout, which has no child views to
 * bind. Both inflate overloads end in bind, which wraps the view that getRoot later returns.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mall.trade.R;

import java.util.Objects;

public final class ItemMonthlyFootBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ItemMonthlyFootBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMonthlyFootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMonthlyFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used here only to build layout params, and attaching happens below, so
        // passing attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_monthly_foot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMonthlyFootBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");

        // A root that is not a ConstraintLayout fails this cast with ClassCastException.
        return new ItemMonthlyFootBinding((ConstraintLayout) rootView);
    }
}
