/*
 * Binds a layout whose FrameLayout root holds one required FrameLayout child, contentLayout.
 * inflate creates the tree and bind checks for and stores that child, so callers reach both
 * through one holder.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class FgMemberEquityMainLayoutBinding implements ViewBinding {
    public final FrameLayout contentLayout;
    private final FrameLayout rootView;

    private FgMemberEquityMainLayoutBinding(FrameLayout rootView, FrameLayout contentLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FgMemberEquityMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FgMemberEquityMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned View is the layout root, not parent. When
        // attachToParent is true, the root is added to parent here, so parent must not be null.
        View root = inflater.inflate(R.layout.fg_member_equity_main_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FgMemberEquityMainLayoutBinding bind(@NonNull View rootView) {
        FrameLayout contentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.content_layout);
        if (contentLayout != null) {
            return new FgMemberEquityMainLayoutBinding((FrameLayout) rootView, contentLayout);
        }
        // Only one ID is looked up, so it is named directly; getResourceName gives the full
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.content_layout)));
    }
}
