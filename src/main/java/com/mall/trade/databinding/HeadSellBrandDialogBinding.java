/*
 * Binds a layout rooted at a ConstraintLayout whose one required child is the TextView
 * tv_head_title. The inflate overloads build the tree and pass it to bind. bind either returns a
 * binding that holds the root and that TextView, or throws a NullPointerException naming
 * tv_head_title when it is absent.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class HeadSellBrandDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvHeadTitle;

    private HeadSellBrandDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvHeadTitle) {
        this.rootView = rootView;
        this.tvHeadTitle = tvHeadTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeadSellBrandDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeadSellBrandDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added by hand, so a true attachToParent needs a
        // non-null parent or addView throws.
        View root = inflater.inflate(R.layout.head_sell_brand_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeadSellBrandDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.tv_head_title;
            TextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadTitle == null) {
                break missingId;
            }

            // The cast comes after the lookup, so a root of the wrong type that still contains the
            // child throws ClassCastException instead of the missing-view exception.
            return new HeadSellBrandDialogBinding((ConstraintLayout) rootView, tvHeadTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
