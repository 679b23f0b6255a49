/*
 * Binds the item_notice_list layout, a LinearLayout root holding three TextViews, by inflating it
 * and passing the root to bind, which finds each text view by ID and then builds the binding or
 * throws on the first one missing.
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

public final class ItemNoticeListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTime;

    /**
     * Private; bind supplies the arguments only after all three lookups return non-null.
     */
    private ItemNoticeListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCategory,
            @NonNull TextView tvMessage, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.tvCategory = tvCategory;
        this.tvMessage = tvMessage;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes are not applied at inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNoticeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attached in a separate step so that inflate returns the LinearLayout itself; parent must
        // be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.item_notice_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNoticeListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_category;
            // A null result here, meaning no descendant of rootView has tv_category, skips the
            // remaining lookups and goes straight to the error path.
            TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvCategory == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout.
            return new ItemNoticeListBinding((LinearLayout) rootView, tvCategory, tvMessage,
                    tvTime);
        }
        // If only tv_time is absent, two lookups pass and the message ends with id/tv_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
