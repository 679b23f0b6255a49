/*
 * Binds the item_monthly_single_layout layout, a ConstraintLayout root with four required
 * children: a plain View, an image and two text views. inflate builds the tree and passes it to
 * bind. bind checks each child in turn and either returns a binding whose fields are all non-null
 * or throws, naming the first missing id.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemMonthlySingleLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View lineView;

    @NonNull
    public final AppCompatImageView sdvGoodImage;

    @NonNull
    public final TextView tvGoodTitle;

    @NonNull
    public final TextView tvPrice;

    private ItemMonthlySingleLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View lineView,
            @NonNull AppCompatImageView sdvGoodImage, @NonNull TextView tvGoodTitle, @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.lineView = lineView;
        this.sdvGoodImage = sdvGoodImage;
        this.tvGoodTitle = tvGoodTitle;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMonthlySingleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMonthlySingleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given only for layout params, and attaching is left to the addView below,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_monthly_single_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMonthlySingleLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores the id before looking it up, so after a break id names the lookup that
        // failed. With tv_good_title absent, line_view and sdv_good_image pass, id becomes
        // R.id.tv_good_title, and the exception reports that name.
        missingId: {
            id = R.id.line_view;
            // lineView is typed as plain View, so a view of any class with this id is accepted.
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.sdv_good_image;
            AppCompatImageView sdvGoodImage = ViewBindings.findChildViewById(rootView, id);
            if (sdvGoodImage == null) {
                break missingId;
            }

            id = R.id.tv_good_title;
            TextView tvGoodTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodTitle == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            return new ItemMonthlySingleLayoutBinding((ConstraintLayout) rootView, lineView, sdvGoodImage,
                    tvGoodTitle, tvPrice);
        }
        // getResourceName converts the stored id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
