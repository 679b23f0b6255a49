/*
 * Binds a dialog layout rooted at a ConstraintLayout and exposes two image views, a ScrollView, a
 * LinearLayout and a nested ConstraintLayout. Both inflate overloads create the tree from
 * R.layout.home_coupon_dialog and pass it to bind. bind finds the five children in field order and
 * either returns a complete binding or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class HomeCouponDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This field is typed as AppCompatImageView while closeButton is a plain ImageView, so
     * change_button must be declared as an AppCompat image view or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final AppCompatImageView changeButton;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final LinearLayout couponLayout;

    @NonNull
    public final ScrollView couponView;

    /**
     * This is a nested ConstraintLayout found by id layout_1, distinct from the root that getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout layout1;

    private HomeCouponDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView changeButton, @NonNull ImageView closeButton,
            @NonNull LinearLayout couponLayout, @NonNull ScrollView couponView,
            @NonNull ConstraintLayout layout1) {
        this.rootView = rootView;
        this.changeButton = changeButton;
        this.closeButton = closeButton;
        this.couponLayout = couponLayout;
        this.couponView = couponView;
        this.layout1 = layout1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeCouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToParent false and added manually, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.home_coupon_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeCouponDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is assigned before each search, so after a break it names the missing view. Lookups
        // stop at the first failure, and later ids are not checked.
        missingId: {
            id = R.id.change_button;
            AppCompatImageView changeButton = ViewBindings.findChildViewById(rootView, id);
            if (changeButton == null) {
                break missingId;
            }

            id = R.id.close_button;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.coupon_layout;
            LinearLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
            if (couponLayout == null) {
                break missingId;
            }

            id = R.id.coupon_view;
            ScrollView couponView = ViewBindings.findChildViewById(rootView, id);
            if (couponView == null) {
                break missingId;
            }

            // Example: if the first four children are found but layout_1 is absent, the block is
            // left here with id equal to R.id.layout_1, and the exception names that entry.
            id = R.id.layout_1;
            ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }

            // The root is cast only after all five lookups succeed, so a wrong root type is
            // reported as ClassCastException, not as a missing view.
            return new HomeCouponDialogBinding((ConstraintLayout) rootView, changeButton,
                    closeButton, couponLayout, couponView, layout1);
        }
        // This point is reached only through a break. getResourceName converts the failing id into
        // a package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
