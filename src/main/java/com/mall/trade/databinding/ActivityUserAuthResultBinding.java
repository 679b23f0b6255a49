/*
 * Maps the activity_user_auth_result layout onto an object with its ConstraintLayout root and six
 * child views. inflate produces the tree and hands it to bind, which finds each of the six ids in
 * order and builds the object only if none is missing; otherwise it throws a NullPointerException
 * carrying the missing id's resource name.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ActivityUserAuthResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Kept as a plain View, so bind requires only that head_view exists, whatever its class.
     */
    @NonNull
    public final View headView;

    @NonNull
    public final ImageView icon1;

    @NonNull
    public final TextView logoutButton;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTouristBrowsing;

    private ActivityUserAuthResultBinding(@NonNull ConstraintLayout rootView, @NonNull View headView,
                                          @NonNull ImageView icon1, @NonNull TextView logoutButton,
                                          @NonNull TextView tv1, @NonNull TextView tvTips,
                                          @NonNull TextView tvTouristBrowsing) {
        this.rootView = rootView;
        this.headView = headView;
        this.icon1 = icon1;
        this.logoutButton = logoutButton;
        this.tv1 = tv1;
        this.tvTips = tvTips;
        this.tvTouristBrowsing = tvTouristBrowsing;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserAuthResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true the caller must pass a non-null parent; the root is then added to
     * it, carrying the layout params the inflater built from that parent.
     */
    @NonNull
    public static ActivityUserAuthResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_user_auth_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each found view is cast to its local's type on assignment, so a present id holding a view of
     * the wrong class throws ClassCastException, not the missing-view error.
     */
    @NonNull
    public static ActivityUserAuthResultBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A null result breaks out of the labelled block to the throw, with id still set to the
        // lookup that failed. If tv_1 is missing, the message names tv_1, and tv_tips and
        // tv_tourist_browsing are never searched.
        missingId:
        {
            id = R.id.head_view;
            View headView = ViewBindings.findChildViewById(rootView, id);
            if (headView == null) {
                break missingId;
            }

            id = R.id.icon_1;
            ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
            if (icon1 == null) {
                break missingId;
            }

            id = R.id.logout_button;
            TextView logoutButton = ViewBindings.findChildViewById(rootView, id);
            if (logoutButton == null) {
                break missingId;
            }

            id = R.id.tv_1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_tourist_browsing;
            TextView tvTouristBrowsing = ViewBindings.findChildViewById(rootView, id);
            if (tvTouristBrowsing == null) {
                break missingId;
            }

            // Reached when all six lookups succeed; the cast requires the root to be a
            // ConstraintLayout.
            return new ActivityUserAuthResultBinding((ConstraintLayout) rootView, headView, icon1, logoutButton, tv1,
                    tvTips, tvTouristBrowsing);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
