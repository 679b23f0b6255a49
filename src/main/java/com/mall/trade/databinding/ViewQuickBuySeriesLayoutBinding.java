/*
 * Binds the quick-buy series filter layout, a FrameLayout with a background view and a
 * RecyclerView list, to typed fields. inflate creates the root, optionally attaches it, and passes
 * it to bind. bind requires both children before building the binding.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

/**
 * 一键采购-筛选系列
 */
public final class ViewQuickBuySeriesLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed as a plain View, so bind stores the lookup result without a cast.
     */
    @NonNull
    public final View bgView;

    @NonNull
    public final RecyclerView listView;

    private ViewQuickBuySeriesLayoutBinding(@NonNull FrameLayout rootView2, @NonNull View view,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView2;
        this.bgView = view;
        this.listView = recyclerView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewQuickBuySeriesLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewQuickBuySeriesLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates detached so bind gets the layout root, with the parent shaping only layout
        // params. A true z with a null parent fails at addView.
        View inflate = layoutInflater.inflate(R.layout.view_quick_buy_series_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ViewQuickBuySeriesLayoutBinding bind(@NonNull View view) {
        // bgView is checked before listView; if both are missing, only bgView is reported.
        int i = R.id.bgView;
        View findChildViewById = ViewBindings.findChildViewById(view, i);
        if (findChildViewById != null) {
            i = R.id.listView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
            if (recyclerView != null) {
                // The root must be a FrameLayout or this cast throws ClassCastException.
                return new ViewQuickBuySeriesLayoutBinding((FrameLayout) view, findChildViewById, recyclerView);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
