/*
 * Binds the purchase-restriction agreement prompt, rooted at a LinearLayoutCompat. It exposes the
 * cancel and confirm buttons, a checkbox, a text view, a tip container and an embedded WebView of
 * the com.tencent.smtt.sdk type. The inflate overloads produce a detached root, attach it on
 * request, and pass it to bind. bind looks up all seven children in order and constructs the
 * binding only when every one is found.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.tencent.smtt.sdk.WebView;

/**
 * 商品购买限制协议提示
 */
public final class ViewPurchaseRestrictionAgreementLayoutBinding implements ViewBinding {
    /**
     * The inflated root, cast from the view given to bind.
     */
    @NonNull
    private final LinearLayoutCompat rootView;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView confirmButton;
    /**
     * Holds the view with id recyclerView, which bind casts to ConstraintLayout, so the layout
     * element must be that type.
     */
    @NonNull
    public final ConstraintLayout recyclerView;
    @NonNull
    public final CheckBox selectButton;
    @NonNull
    public final AppCompatTextView textView;
    @NonNull
    public final LinearLayoutCompat tipLayout;
    /**
     * Uses the WebView class from com.tencent.smtt.sdk, not android.webkit.WebView, so the
     * layout's element must be that type or the cast in bind fails.
     */
    @NonNull
    public final WebView webView;
    private ViewPurchaseRestrictionAgreementLayoutBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView cancelButton, @NonNull TextView confirmButton, @NonNull ConstraintLayout recyclerView, @NonNull CheckBox selectButton, @NonNull AppCompatTextView textView, @NonNull LinearLayoutCompat tipLayout, @NonNull WebView webView) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.recyclerView = recyclerView;
        this.selectButton = selectButton;
        this.textView = textView;
        this.tipLayout = tipLayout;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewPurchaseRestrictionAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPurchaseRestrictionAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached, with the parent supplying only layout params. Attaching
        // happens below, so bind receives the inflated root itself.
        View root = inflater.inflate(R.layout.view_purchase_restriction_agreement_layout, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPurchaseRestrictionAgreementLayoutBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a failure it still names the view that was
        // missing.
        int id = R.id.cancel_button;
        TextView cancelButton = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (cancelButton != null) {
            id = R.id.confirm_button;
            TextView confirmButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (confirmButton != null) {
                id = R.id.recyclerView;
                ConstraintLayout recyclerView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = R.id.select_button;
                    CheckBox selectButton = (CheckBox) ViewBindings.findChildViewById(rootView, id);
                    if (selectButton != null) {
                        id = R.id.textView;
                        AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        if (textView != null) {
                            id = R.id.tipLayout;
                            LinearLayoutCompat tipLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                            if (tipLayout != null) {
                                id = R.id.webView;
                                WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
                                if (webView != null) {
                                    // The root is cast to LinearLayoutCompat only after all
                                    // children are found, so a different top-level element fails
                                    // here with ClassCastException.
                                    return new ViewPurchaseRestrictionAgreementLayoutBinding((LinearLayoutCompat) rootView, cancelButton, confirmButton, recyclerView, selectButton, textView, tipLayout, webView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the select_button checkbox is missing, id holds R.id.select_button here,
        // and textView, tipLayout and webView are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
