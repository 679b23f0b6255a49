/*
 * Holds references to the sixteen child views of the activity_order_settlement layout beneath a
 * ConstraintLayout root: several ConstraintLayouts, a LinearLayout, a loading ImageView and
 * FrameLayout, a RecyclerView, eight TextViews and a plain View. bind searches for each child by
 * ID in a fixed order and builds the binding only when all are present. Otherwise it throws with
 * the name of the first ID not found. The two inflate methods create the root from the layout
 * resource and then delegate to bind, so every path to an instance goes through the same checks.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ActivityOrderSettlementBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot typed as ConstraintLayout, so callers get the concrete
     * root type without a cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public field is final and set once by the private constructor. bind only calls it
     * after each lookup came back non-null, so no field is null on a binding made here.
     */
    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final ConstraintLayout deliveryTipLayout;

    @NonNull
    public final ImageView loadingImage;

    @NonNull
    public final FrameLayout loadingLayout;

    @NonNull
    public final LinearLayout prePayInfoLayout;

    @NonNull
    public final RecyclerView rvInfoList;

    @NonNull
    public final TextView tvPreBalanceDue;

    @NonNull
    public final TextView tvPreDeposit;

    @NonNull
    public final TextView tvPreTotalAmount;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTipButton;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvTotalTip;

    @NonNull
    public final TextView tvVipTip;

    @NonNull
    public final View vBottomLine;

    @NonNull
    public final ConstraintLayout vipTipLayout;

    /**
     * The argument order must match the order in which bind passes the views. Eight arguments
     * share the TextView type, so swapping two of them would still compile but put the wrong view
     * in each field.
     */
    private ActivityOrderSettlementBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull ConstraintLayout clBottom,
                                           @NonNull ConstraintLayout deliveryTipLayout,
                                           @NonNull ImageView loadingImage,
                                           @NonNull FrameLayout loadingLayout,
                                           @NonNull LinearLayout prePayInfoLayout,
                                           @NonNull RecyclerView rvInfoList,
                                           @NonNull TextView tvPreBalanceDue,
                                           @NonNull TextView tvPreDeposit,
                                           @NonNull TextView tvPreTotalAmount,
                                           @NonNull TextView tvSubmit,
                                           @NonNull TextView tvTipButton,
                                           @NonNull TextView tvTotal,
                                           @NonNull TextView tvTotalTip,
                                           @NonNull TextView tvVipTip,
                                           @NonNull View vBottomLine,
                                           @NonNull ConstraintLayout vipTipLayout) {
        this.rootView = rootView;
        this.clBottom = clBottom;
        this.deliveryTipLayout = deliveryTipLayout;
        this.loadingImage = loadingImage;
        this.loadingLayout = loadingLayout;
        this.prePayInfoLayout = prePayInfoLayout;
        this.rvInfoList = rvInfoList;
        this.tvPreBalanceDue = tvPreBalanceDue;
        this.tvPreDeposit = tvPreDeposit;
        this.tvPreTotalAmount = tvPreTotalAmount;
        this.tvSubmit = tvSubmit;
        this.tvTipButton = tvTipButton;
        this.tvTotal = tvTotal;
        this.tvTotalTip = tvTotalTip;
        this.tvVipTip = tvVipTip;
        this.vBottomLine = vBottomLine;
        this.vipTipLayout = vipTipLayout;
    }

    /**
     * Covariant override of ViewBinding.getRoot, which declares View as its return type.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderSettlementBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes get no parent to produce layout params,
        // and the root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderSettlementBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the add can be done explicitly after inflation. A true
        // attachToParent with a null parent fails at addView with NullPointerException.
        View root = inflater.inflate(R.layout.activity_order_settlement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The freshly inflated root goes through exactly the same lookups as a root passed to bind
        // directly.
        return bind(root);
    }

    @NonNull
    public static ActivityOrderSettlementBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup below first writes id and then breaks out of the block on null. Control then
        // skips the constructor call and reaches the throw with id naming the missing view. When
        // all sixteen are found, the return leaves the method before the throw.
        missingId:
        {
            id = R.id.cl_bottom;
            ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) break missingId;

            id = R.id.delivery_tip_layout;
            ConstraintLayout deliveryTipLayout = ViewBindings.findChildViewById(rootView, id);
            if (deliveryTipLayout == null) break missingId;

            // The layout must contain views with these exact IDs. loadingImage and loadingLayout
            // are camelCase while the other IDs here use underscores.
            id = R.id.loadingImage;
            ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
            if (loadingImage == null) break missingId;

            id = R.id.loadingLayout;
            FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) break missingId;

            id = R.id.pre_pay_info_layout;
            LinearLayout prePayInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (prePayInfoLayout == null) break missingId;

            id = R.id.rv_info_list;
            RecyclerView rvInfoList = ViewBindings.findChildViewById(rootView, id);
            if (rvInfoList == null) break missingId;

            id = R.id.tv_pre_balance_due;
            TextView tvPreBalanceDue = ViewBindings.findChildViewById(rootView, id);
            if (tvPreBalanceDue == null) break missingId;

            id = R.id.tv_pre_deposit;
            TextView tvPreDeposit = ViewBindings.findChildViewById(rootView, id);
            if (tvPreDeposit == null) break missingId;

            id = R.id.tv_pre_total_amount;
            TextView tvPreTotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvPreTotalAmount == null) break missingId;

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) break missingId;

            id = R.id.tv_tip_button;
            TextView tvTipButton = ViewBindings.findChildViewById(rootView, id);
            if (tvTipButton == null) break missingId;

            id = R.id.tv_total;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) break missingId;

            id = R.id.tv_total_tip;
            TextView tvTotalTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalTip == null) break missingId;

            id = R.id.tv_vip_tip;
            TextView tvVipTip = ViewBindings.findChildViewById(rootView, id);
            if (tvVipTip == null) break missingId;

            // Bound as a plain View, so this check passes whatever widget type carries the ID.
            id = R.id.v_bottom_line;
            View vBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (vBottomLine == null) break missingId;

            id = R.id.vip_tip_layout;
            ConstraintLayout vipTipLayout = ViewBindings.findChildViewById(rootView, id);
            if (vipTipLayout == null) break missingId;

            // The root is cast only now. A root that is not a ConstraintLayout throws
            // ClassCastException, even though all sixteen lookups have passed.
            return new ActivityOrderSettlementBinding(
                    (ConstraintLayout) rootView,
                    clBottom,
                    deliveryTipLayout,
                    loadingImage,
                    loadingLayout,
                    prePayInfoLayout,
                    rvInfoList,
                    tvPreBalanceDue,
                    tvPreDeposit,
                    tvPreTotalAmount,
                    tvSubmit,
                    tvTipButton,
                    tvTotal,
                    tvTotalTip,
                    tvVipTip,
                    vBottomLine,
                    vipTipLayout
            );
        }
        // Example: if tv_submit is absent, the lookups through tv_pre_total_amount succeed and id
        // is R.id.tv_submit at the break. The message then reads "Missing required view with ID:
        // <package>:id/tv_submit".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
