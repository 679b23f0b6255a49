/*
 * Turns the dialog_intersea_alliance_agreement layout into an object holding its root
 * ConstraintLayout, the tv_sure TextView and the wv_agreement WebView. Both inflate overloads
 * build the view tree and hand it to bind. bind resolves each child by id and throws when one is
 * absent, so a returned binding never holds a null view.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

/**
 * 协议弹层界面
 */
public final class DialogInterseaAllianceAgreementBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final WebView wvAgreement;

    private DialogInterseaAllianceAgreementBinding(@NonNull ConstraintLayout rootView,
                                                   @NonNull TextView tvSure,
                                                   @NonNull WebView wvAgreement) {
        this.rootView = rootView;
        this.tvSure = tvSure;
        this.wvAgreement = wvAgreement;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInterseaAllianceAgreementBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater is told not to attach, so the root still receives layout params from parent;
     * attaching is left to addView, which means attachToParent true with a null parent fails there
     * with a NullPointerException.
     */
    @NonNull
    public static DialogInterseaAllianceAgreementBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                                 @Nullable ViewGroup parent,
                                                                 boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.dialog_intersea_alliance_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInterseaAllianceAgreementBinding bind(@NonNull View rootView) {
        int id;
        // When a search fails, id still holds that view's id, so the exception names the first
        // missing view; if tv_sure is found but wv_agreement is not, the message names
        // wv_agreement.
        missingId:
        {
            id = R.id.tv_sure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            id = R.id.wv_agreement;
            WebView wvAgreement = ViewBindings.findChildViewById(rootView, id);
            if (wvAgreement == null) {
                break missingId;
            }

            return new DialogInterseaAllianceAgreementBinding((ConstraintLayout) rootView, tvSure, wvAgreement);
        }
        // getResourceName gives the package:type/entry form, such as <package>:id/wv_agreement,
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
