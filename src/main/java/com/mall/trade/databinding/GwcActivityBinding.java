/*
 * Wraps a layout whose only bound view is the root itself, so bind does no child lookup. bind
 * casts the root to FrameLayout and stores that one object both as rootView and as
 * gwcActivityFrame, so the two fields always refer to the same view. Both inflate overloads lead
 * to bind, and a root of any other type throws ClassCastException.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mall.trade.R;

public final class GwcActivityBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout gwcActivityFrame;

    private GwcActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout gwcActivityFrame) {
        this.rootView = rootView;
        this.gwcActivityFrame = gwcActivityFrame;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GwcActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GwcActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.gwc_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GwcActivityBinding bind(@NonNull View rootView) {
        // A null root is rejected here with a NullPointerException whose message is just rootView,
        // before the cast is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        FrameLayout gwcActivityFrame = (FrameLayout) rootView;

        return new GwcActivityBinding((FrameLayout) rootView, gwcActivityFrame);
    }
}
