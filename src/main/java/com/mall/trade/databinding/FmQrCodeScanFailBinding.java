/*
 * Binds the QR code scan failure layout. inflate builds the ConstraintLayout tree, and bind finds
 * icSad, tvDesc and tvRetry in that order and returns them with the root once all three exist.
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

public final class FmQrCodeScanFailBinding implements ViewBinding {
    public final ImageView icSad;
    private final ConstraintLayout rootView;
    public final TextView tvDesc;
    public final TextView tvRetry;

    private FmQrCodeScanFailBinding(ConstraintLayout rootView, ImageView icSad, TextView tvDesc, TextView tvRetry) {
        this.rootView = rootView;
        this.icSad = icSad;
        this.tvDesc = tvDesc;
        this.tvRetry = tvRetry;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FmQrCodeScanFailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FmQrCodeScanFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned View the inflated root, which bind casts to ConstraintLayout;
        // parent, if given, only lends layout params until addView.
        View root = inflater.inflate(R.layout.fm_qr_code_scan_fail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FmQrCodeScanFailBinding bind(@NonNull View rootView) {
        // id follows the lookup in progress. If ic_sad and tv_desc are found but tv_retry is not,
        // id ends as R.id.tv_retry and the exception message names that ID.
        int id = R.id.ic_sad;
        ImageView icSad = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ic_sad);
        if (icSad != null) {
            id = R.id.tv_desc;
            TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_desc);
            if (tvDesc != null) {
                id = R.id.tv_retry;
                TextView tvRetry = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_retry);
                if (tvRetry != null) {
                    // Runs only after all three lookups are non-null, so the binding never holds a
                    // null view.
                    return new FmQrCodeScanFailBinding((ConstraintLayout) rootView, icSad, tvDesc, tvRetry);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
