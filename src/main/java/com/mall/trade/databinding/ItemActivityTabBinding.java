/*
 * Wraps item_activity_tab, a LinearLayout holding a divider view and a title TextView. inflate
 * creates the layout and passes it to bind. bind looks up both children by id and builds the
 * binding only when both are found, so a returned binding never has a null field.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

/**
 * 活动tab
 * Use the {@link #inflate} or
 * {@link #bind} methods included in this class to create an instance of this class.
 */
public final class ItemActivityTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View divideLine;

    @NonNull
    public final TextView tvTitle;

    private ItemActivityTabBinding(@NonNull LinearLayout rootView, @NonNull View divideLine,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.divideLine = divideLine;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemActivityTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemActivityTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens in the next step, so a
        // true attachToParent needs a non-null parent or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_activity_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemActivityTabBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id in id before searching, so breaking out of this labeled block
        // leaves id naming the first view that is missing. For example, if divide_line is found
        // but tv_title is not, the exception reports tv_title.
        missingId: {
            id = R.id.divide_line;
            View divideLine = ViewBindings.findChildViewById(rootView, id);
            if (divideLine == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemActivityTabBinding((LinearLayout) rootView, divideLine, tvTitle);
        }
        // getResourceName turns the int id into a readable name of the form package:id/tv_title.
        // The local String missingId does not clash with the label of the same name, because Java
        // keeps labels in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
