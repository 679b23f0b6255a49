/*
 * Binds the activity_my_account layout, whose root is a LinearLayout, to eight typed child view
 * references. inflate builds the tree and delegates to bind, which resolves each child by id in
 * alphabetical order of id name and throws if any is absent. The private constructor then stores
 * them as final fields. Nothing here sets text, images or listeners.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

/**
 * 我的账户
 */
public final class ActivityMyAccountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llStoreInfo;

    @NonNull
    public final LinearLayout phoneUpdateButton;

    @NonNull
    public final AppCompatImageView sdvWxHead;

    @NonNull
    public final TextView tvBindWx;

    @NonNull
    public final TextView tvInvoiceStatucCn;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvSalerStatus;

    @NonNull
    public final LinearLayout wxBindingLayout;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
     */
    private ActivityMyAccountBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llStoreInfo, @NonNull LinearLayout phoneUpdateButton,
            @NonNull AppCompatImageView sdvWxHead, @NonNull TextView tvBindWx,
            @NonNull TextView tvInvoiceStatucCn, @NonNull TextView tvPhone,
            @NonNull TextView tvSalerStatus, @NonNull LinearLayout wxBindingLayout) {
        this.rootView = rootView;
        this.llStoreInfo = llStoreInfo;
        this.phoneUpdateButton = phoneUpdateButton;
        this.sdvWxHead = sdvWxHead;
        this.tvBindWx = tvBindWx;
        this.tvInvoiceStatucCn = tvInvoiceStatucCn;
        this.tvPhone = tvPhone;
        this.tvSalerStatus = tvSalerStatus;
        this.wxBindingLayout = wxBindingLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form that inflates without a parent, leaving the returned root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only informs the root's layout parameters here. Attaching is done
        // separately below, so the method always returns the layout root.
        View root = inflater.inflate(R.layout.activity_my_account, parent, false);
        // Passing attachToParent as true with a null parent throws NullPointerException at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyAccountBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ll_store_info;
            LinearLayout llStoreInfo = ViewBindings.findChildViewById(rootView, id);
            if (llStoreInfo == null) {
                break missingId;
            }

            id = R.id.phone_update_button;
            LinearLayout phoneUpdateButton = ViewBindings.findChildViewById(rootView, id);
            if (phoneUpdateButton == null) {
                break missingId;
            }

            id = R.id.sdv_wx_head;
            AppCompatImageView sdvWxHead = ViewBindings.findChildViewById(rootView, id);
            if (sdvWxHead == null) {
                break missingId;
            }

            id = R.id.tv_bind_wx;
            TextView tvBindWx = ViewBindings.findChildViewById(rootView, id);
            if (tvBindWx == null) {
                break missingId;
            }

            id = R.id.tv_invoice_statuc_cn;
            TextView tvInvoiceStatucCn = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoiceStatucCn == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_saler_status;
            TextView tvSalerStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvSalerStatus == null) {
                break missingId;
            }

            id = R.id.wx_binding_layout;
            LinearLayout wxBindingLayout = ViewBindings.findChildViewById(rootView, id);
            if (wxBindingLayout == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new ActivityMyAccountBinding((LinearLayout) rootView, llStoreInfo,
                    phoneUpdateButton, sdvWxHead, tvBindWx, tvInvoiceStatucCn, tvPhone,
                    tvSalerStatus, wxBindingLayout);
        }
        // Converts the failing id to its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
