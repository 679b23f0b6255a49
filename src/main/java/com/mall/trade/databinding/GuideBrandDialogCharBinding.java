/*
 * Binds guide_brand_dialog_char, a layout whose root is a lone TextView. bind skips id lookups,
 * rejects a null root and keeps the root under two names, rootView and tvChar, which are the same
 * object.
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

public final class GuideBrandDialogCharBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvChar;

    private GuideBrandDialogCharBinding(@NonNull TextView rootView, @NonNull TextView tvChar) {
        this.rootView = rootView;
        this.tvChar = tvChar;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static GuideBrandDialogCharBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideBrandDialogCharBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the TextView root itself; parent only shapes its LayoutParams and must be
        // non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.guide_brand_dialog_char, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuideBrandDialogCharBinding bind(@NonNull View rootView) {
        // Needed because the cast below lets null through, which would give a binding whose fields
        // are both null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the inflated root is any view other than a TextView.
        TextView tvChar = (TextView) rootView;

        return new GuideBrandDialogCharBinding((TextView) rootView, tvChar);
    }
}
