/*
 * Wraps the rating bar layout and holds only its root, with no child view fields. inflate adds the
 * layout to a required parent and binds that parent, so getRoot() returns it.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mall.trade.R;

import java.util.Objects;

/**
 * 评分
 */
public final class ViewRatingBarLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ViewRatingBarLayoutBinding(@NonNull View rootView2) {
        this.rootView = rootView2;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewRatingBarLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        Objects.requireNonNull(viewGroup, "parent");
        layoutInflater.inflate(R.layout.view_rating_bar_layout, viewGroup);
        return bind(viewGroup);
    }

    @NonNull
    public static ViewRatingBarLayoutBinding bind(@NonNull View view) {
        // No child ids are checked, so any non-null view binds; null fails here with the message
        // "rootView".
        Objects.requireNonNull(view, "rootView");
        return new ViewRatingBarLayoutBinding(view);
    }
}
