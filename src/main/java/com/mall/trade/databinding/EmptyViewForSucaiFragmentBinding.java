/*
 * Wraps the inflated empty-state layout in a binding whose root LinearLayout also serves as
 * clEmptyData, so callers get both through one object. inflate builds the view and hands it to
 * bind, which does no child lookups.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mall.trade.R;

public final class EmptyViewForSucaiFragmentBinding implements ViewBinding {
    public final LinearLayout clEmptyData;
    private final LinearLayout rootView;

    private EmptyViewForSucaiFragmentBinding(LinearLayout rootView, LinearLayout clEmptyData) {
        this.rootView = rootView;
        this.clEmptyData = clEmptyData;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static EmptyViewForSucaiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyViewForSucaiFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes the call return the layout's own root instead
        // of parent, which bind needs. parent still supplies layout params, and attaching is done
        // by hand below, so a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.empty_view_for_sucai_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyViewForSucaiFragmentBinding bind(@NonNull View rootView) {
        if (rootView != null) {
            LinearLayout clEmptyData = (LinearLayout) rootView;
            return new EmptyViewForSucaiFragmentBinding((LinearLayout) rootView, clEmptyData);
        }
        throw new NullPointerException("rootView");
    }
}
