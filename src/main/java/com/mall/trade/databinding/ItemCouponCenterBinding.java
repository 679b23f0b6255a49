/*
 * Gives typed access to the item_coupon_center layout: a ConstraintLayout root and eleven
 * descendant views found by id. The root is also stored a second time as itemLayout, so the
 * binding exposes twelve views in total. inflate creates the view tree and passes it to bind,
 * which looks up each id in order, casts the root, and returns a binding only when nothing is
 * missing. A missing id makes bind throw with that id's resource name. The root itself cannot be
 * looked up by id through ViewBindings.findChildViewById, which searches only below the view it is
 * given, so bind reuses the root object directly for itemLayout.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

/**
 * bind is the only path to the private constructor, so every field of a returned binding is
 * non-null.
 */
public final class ItemCouponCenterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView couponImageBg;

    @NonNull
    public final ImageView imageCouponType;

    /**
     * Holds the same object as rootView, so getRoot() and itemLayout always return one instance
     * and either can be used.
     */
    @NonNull
    public final ConstraintLayout itemLayout;

    /**
     * A ProgressBar under this id is required. bind throws if it is absent, whether or not the
     * screen ever shows it.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout progressLayout;

    @NonNull
    public final TextView txCouponCondition;

    @NonNull
    public final TextView txCouponDesc;

    @NonNull
    public final TextView txCouponTime;

    @NonNull
    public final TextView txCouponTitle;

    @NonNull
    public final TextView txCouponType;

    @NonNull
    public final TextView txProgress;

    @NonNull
    public final TextView useBtn;

    /**
     * Receives the root twice, as rootView and as itemLayout, because bind passes the same cast
     * object for both.
     */
    private ItemCouponCenterBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView couponImageBg, @NonNull ImageView imageCouponType,
            @NonNull ConstraintLayout itemLayout, @NonNull ProgressBar progressBar,
            @NonNull LinearLayout progressLayout, @NonNull TextView txCouponCondition,
            @NonNull TextView txCouponDesc, @NonNull TextView txCouponTime,
            @NonNull TextView txCouponTitle, @NonNull TextView txCouponType,
            @NonNull TextView txProgress, @NonNull TextView useBtn) {
        this.rootView = rootView;
        this.couponImageBg = couponImageBg;
        this.imageCouponType = imageCouponType;
        this.itemLayout = itemLayout;
        this.progressBar = progressBar;
        this.progressLayout = progressLayout;
        this.txCouponCondition = txCouponCondition;
        this.txCouponDesc = txCouponDesc;
        this.txCouponTime = txCouponTime;
        this.txCouponTitle = txCouponTitle;
        this.txCouponType = txCouponType;
        this.txProgress = txProgress;
        this.useBtn = useBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCouponCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout params are applied and the root is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCouponCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root, so it returns the item's own root for bind. The
        // optional attach is done separately below.
        View root = inflater.inflate(R.layout.item_coupon_center, parent, false);
        // parent must not be null when attachToParent is true, because addView is then called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCouponCenterBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup, so when a lookup breaks out it names the id that was
        // missing.
        int id;
        // Eleven id lookups share this block. A null result breaks to the throw, and only a
        // complete set reaches the return.
        missingId: {
            id = R.id.couponImageBg;
            ImageView couponImageBg = ViewBindings.findChildViewById(rootView, id);
            if (couponImageBg == null) {
                break missingId;
            }

            id = R.id.imageCouponType;
            ImageView imageCouponType = ViewBindings.findChildViewById(rootView, id);
            if (imageCouponType == null) {
                break missingId;
            }

            // The root view itself serves as the item layout
            ConstraintLayout itemLayout = (ConstraintLayout) rootView;

            // The root cast above runs after only couponImageBg and imageCouponType have been
            // checked. A root that is not a ConstraintLayout therefore throws ClassCastException
            // before progressBar and the later ids are tried.
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progressLayout;
            LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }

            id = R.id.txCouponCondition;
            TextView txCouponCondition = ViewBindings.findChildViewById(rootView, id);
            if (txCouponCondition == null) {
                break missingId;
            }

            id = R.id.txCouponDesc;
            TextView txCouponDesc = ViewBindings.findChildViewById(rootView, id);
            if (txCouponDesc == null) {
                break missingId;
            }

            id = R.id.txCouponTime;
            TextView txCouponTime = ViewBindings.findChildViewById(rootView, id);
            if (txCouponTime == null) {
                break missingId;
            }

            id = R.id.txCouponTitle;
            TextView txCouponTitle = ViewBindings.findChildViewById(rootView, id);
            if (txCouponTitle == null) {
                break missingId;
            }

            id = R.id.txCouponType;
            TextView txCouponType = ViewBindings.findChildViewById(rootView, id);
            if (txCouponType == null) {
                break missingId;
            }

            id = R.id.txProgress;
            TextView txProgress = ViewBindings.findChildViewById(rootView, id);
            if (txProgress == null) {
                break missingId;
            }

            id = R.id.useBtn;
            TextView useBtn = ViewBindings.findChildViewById(rootView, id);
            if (useBtn == null) {
                break missingId;
            }

            // rootView is cast again here for the root field. That cast cannot fail, because the
            // same object was already cast successfully for itemLayout.
            return new ItemCouponCenterBinding((ConstraintLayout) rootView, couponImageBg,
                    imageCouponType, itemLayout, progressBar, progressLayout, txCouponCondition,
                    txCouponDesc, txCouponTime, txCouponTitle, txCouponType, txProgress, useBtn);
        }
        // Example: if every id through txCouponType exists but txProgress is missing, id still
        // holds R.id.txProgress. The message ends with its resource name, ending id/txProgress,
        // and useBtn is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
