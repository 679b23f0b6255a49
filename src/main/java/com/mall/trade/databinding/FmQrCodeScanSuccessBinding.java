/*
 * Binds the QR code scan success layout. inflate builds the ConstraintLayout tree, and bind looks
 * up six required children in declaration order: an ImageView, a LinearLayout, an
 * AppCompatImageView and three TextViews. Each lookup is guarded, so one missing view stops the
 * chain and is reported by ID. A binding is built only when all six are present.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class FmQrCodeScanSuccessBinding implements ViewBinding {
    public final ImageView ivTicketBg;
    public final LinearLayout llTicketContent;
    public final AppCompatImageView sdvPic;
    private final ConstraintLayout rootView;
    public final TextView tvCouponDenomination;
    public final TextView tvCustomerName;
    public final TextView tvSure;

    private FmQrCodeScanSuccessBinding(ConstraintLayout rootView, ImageView ivTicketBg, LinearLayout llTicketContent, AppCompatImageView sdvPic, TextView tvCouponDenomination, TextView tvCustomerName, TextView tvSure) {
        this.rootView = rootView;
        this.ivTicketBg = ivTicketBg;
        this.llTicketContent = llTicketContent;
        this.sdvPic = sdvPic;
        this.tvCouponDenomination = tvCouponDenomination;
        this.tvCustomerName = tvCustomerName;
        this.tvSure = tvSure;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FmQrCodeScanSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FmQrCodeScanSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the result is the layout root, not parent. When
        // attachToParent is true, the root is added to parent by hand, so parent must be non-null.
        View root = inflater.inflate(R.layout.fm_qr_code_scan_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FmQrCodeScanSuccessBinding bind(@NonNull View rootView) {
        // id tracks the view currently being sought, giving the throw below the first missing one.
        // With iv_ticket_bg, ll_ticket_content and sdv_pic present but tv_coupon_denomination
        // absent, the chain stops there and the message names tv_coupon_denomination.
        int id = R.id.iv_ticket_bg;
        ImageView ivTicketBg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_ticket_bg);
        if (ivTicketBg != null) {
            id = R.id.ll_ticket_content;
            LinearLayout llTicketContent = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_ticket_content);
            if (llTicketContent != null) {
                id = R.id.sdv_pic;
                // sdvPic is cast to AppCompatImageView, so the view under sdv_pic must be that
                // class or a subclass; otherwise bind throws ClassCastException instead of the
                // NullPointerException.
                AppCompatImageView sdvPic = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.sdv_pic);
                if (sdvPic != null) {
                    id = R.id.tv_coupon_denomination;
                    TextView tvCouponDenomination = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_coupon_denomination);
                    if (tvCouponDenomination != null) {
                        id = R.id.tv_customer_name;
                        TextView tvCustomerName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_customer_name);
                        if (tvCustomerName != null) {
                            id = R.id.tv_sure;
                            TextView tvSure = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_sure);
                            if (tvSure != null) {
                                // The root must be a ConstraintLayout for this cast. The six
                                // children are fixed here and cannot be replaced later because the
                                // fields are final.
                                return new FmQrCodeScanSuccessBinding((ConstraintLayout) rootView, ivTicketBg, llTicketContent, sdvPic, tvCouponDenomination, tvCustomerName, tvSure);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
