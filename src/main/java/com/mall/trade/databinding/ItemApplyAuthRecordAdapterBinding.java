/*
 * Wraps item_apply_auth_record_adapter, a RelativeLayout row with eight TextViews: re-apply, apply
 * number and its title, auth type, brand, check-details, opinion and status. inflate creates the
 * row and passes it to bind. bind resolves each child by id in a fixed order and returns a binding
 * only when all eight exist; otherwise it throws naming the first one missing. The public final
 * fields are then read directly to fill in the row.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

/**
 * 授权申请记录列表项
 * Use the {@link #inflate} or
 * {@link #bind} methods included in this class to create an instance of this class.
 */
public final class ItemApplyAuthRecordAdapterBinding implements ViewBinding {
    /**
     * Private; callers reach it through getRoot, which returns it typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvAgainApply;

    @NonNull
    public final TextView tvApplyNumber;

    @NonNull
    public final TextView tvApplyNumberTitle;

    @NonNull
    public final TextView tvAuthType;

    @NonNull
    public final TextView tvBrand;

    @NonNull
    public final TextView tvCheckDateils;

    @NonNull
    public final TextView tvOpinion;

    @NonNull
    public final TextView tvStatus;

    /**
     * Only bind calls this, after every argument has passed its null check, so no field of a built
     * binding is null.
     */
    private ItemApplyAuthRecordAdapterBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvAgainApply, @NonNull TextView tvApplyNumber,
            @NonNull TextView tvApplyNumberTitle, @NonNull TextView tvAuthType,
            @NonNull TextView tvBrand, @NonNull TextView tvCheckDateils,
            @NonNull TextView tvOpinion, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.tvAgainApply = tvAgainApply;
        this.tvApplyNumber = tvApplyNumber;
        this.tvApplyNumberTitle = tvApplyNumberTitle;
        this.tvAuthType = tvAuthType;
        this.tvBrand = tvBrand;
        this.tvCheckDateils = tvCheckDateils;
        this.tvOpinion = tvOpinion;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemApplyAuthRecordAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemApplyAuthRecordAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, because attachToParent is passed to the inflater
        // as false. A true flag adds the row to the parent in the next step, so the parent must be
        // non-null then.
        View root = inflater.inflate(R.layout.item_apply_auth_record_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemApplyAuthRecordAdapterBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order tv_again_apply, tv_apply_number, tv_apply_number_title,
        // tv_auth_type, tv_brand, tv_check_dateils, tv_opinion, tv_status. id is updated before
        // each search, so the first null breaks out with the right id. For example, a row missing
        // both tv_brand and tv_status reports only tv_brand.
        missingId: {
            id = R.id.tv_again_apply;
            TextView tvAgainApply = ViewBindings.findChildViewById(rootView, id);
            if (tvAgainApply == null) {
                break missingId;
            }

            id = R.id.tv_apply_number;
            TextView tvApplyNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyNumber == null) {
                break missingId;
            }

            id = R.id.tv_apply_number_title;
            TextView tvApplyNumberTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyNumberTitle == null) {
                break missingId;
            }

            id = R.id.tv_auth_type;
            TextView tvAuthType = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthType == null) {
                break missingId;
            }

            id = R.id.tv_brand;
            TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
            if (tvBrand == null) {
                break missingId;
            }

            id = R.id.tv_check_dateils;
            TextView tvCheckDateils = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckDateils == null) {
                break missingId;
            }

            id = R.id.tv_opinion;
            TextView tvOpinion = ViewBindings.findChildViewById(rootView, id);
            if (tvOpinion == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException after all
            // lookups have succeeded.
            return new ItemApplyAuthRecordAdapterBinding((RelativeLayout) rootView, tvAgainApply, tvApplyNumber,
                    tvApplyNumberTitle, tvAuthType, tvBrand, tvCheckDateils, tvOpinion, tvStatus);
        }
        // id still holds the first missing view, and getResourceName turns it into a
        // package:id/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
