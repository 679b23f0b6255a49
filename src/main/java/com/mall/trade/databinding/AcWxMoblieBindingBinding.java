/*
 * Wraps the ac_wx_moblie_binding layout in a binding with twenty public typed views and a private
 * ConstraintLayout root. Control runs from either inflate overload through bind, which looks up
 * every child by id, stops at the first one that is absent, and otherwise passes all of them
 * positionally to the private constructor. The layout's view types must match the field types
 * declared here: a missing id raises NullPointerException naming that id, and a mismatched type
 * raises ClassCastException at the lookup. Once built, the fields are final and the binding holds
 * no other state.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.mall.trade.widget.ParseEditText;

public final class AcWxMoblieBindingBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView agreementButton;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView icRegisterCheckBox;
    @NonNull
    public final LinearLayout iconLayout;
    @NonNull
    public final ConstraintLayout layout1;
    @NonNull
    public final TextView loginButton;
    @NonNull
    public final ImageView phoneClearButton;
    /**
     * Typed as plain View, so any view class carrying this id satisfies the lookup; only its
     * presence is checked.
     */
    @NonNull
    public final View phoneDivideLine;
    /**
     * Declared as ParseEditText, so the view with id phone_edit must be that class or a subclass
     * of it, or the lookup's cast fails.
     */
    @NonNull
    public final ParseEditText phoneEdit;
    @NonNull
    public final ConstraintLayout phoneLayout;
    @NonNull
    public final TextView sendSmsButton;
    @NonNull
    public final ImageView smsClearButton;
    @NonNull
    public final View smsDivideLine;
    @NonNull
    public final EditText smsEdit;
    @NonNull
    public final ConstraintLayout smsLayout;
    @NonNull
    public final ConstraintLayout topBarLayout;
    @NonNull
    public final TextView tvBindingTitle;
    @NonNull
    public final TextView tvPhoneHint;
    @NonNull
    public final TextView tvPhoneTip;
    @NonNull
    public final TextView tvSmsHint;

    /**
     * Parameters are positional and several share a type, for example six TextViews and four
     * ImageViews. Swapping two arguments of the same type in bind would compile and silently
     * assign views to the wrong fields.
     */
    private AcWxMoblieBindingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agreementButton,
        @NonNull ImageView backButton, @NonNull ImageView icRegisterCheckBox, @NonNull LinearLayout iconLayout,
        @NonNull ConstraintLayout layout1, @NonNull TextView loginButton, @NonNull ImageView phoneClearButton,
        @NonNull View phoneDivideLine, @NonNull ParseEditText phoneEdit, @NonNull ConstraintLayout phoneLayout,
        @NonNull TextView sendSmsButton, @NonNull ImageView smsClearButton, @NonNull View smsDivideLine,
        @NonNull EditText smsEdit, @NonNull ConstraintLayout smsLayout, @NonNull ConstraintLayout topBarLayout,
        @NonNull TextView tvBindingTitle, @NonNull TextView tvPhoneHint, @NonNull TextView tvPhoneTip,
        @NonNull TextView tvSmsHint) {
        this.rootView = rootView;
        this.agreementButton = agreementButton;
        this.backButton = backButton;
        this.icRegisterCheckBox = icRegisterCheckBox;
        this.iconLayout = iconLayout;
        this.layout1 = layout1;
        this.loginButton = loginButton;
        this.phoneClearButton = phoneClearButton;
        this.phoneDivideLine = phoneDivideLine;
        this.phoneEdit = phoneEdit;
        this.phoneLayout = phoneLayout;
        this.sendSmsButton = sendSmsButton;
        this.smsClearButton = smsClearButton;
        this.smsDivideLine = smsDivideLine;
        this.smsEdit = smsEdit;
        this.smsLayout = smsLayout;
        this.topBarLayout = topBarLayout;
        this.tvBindingTitle = tvBindingTitle;
        this.tvPhoneHint = tvPhoneHint;
        this.tvPhoneTip = tvPhoneTip;
        this.tvSmsHint = tvSmsHint;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcWxMoblieBindingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so layout parameters can still come from parent, then calls
     * addView when asked. That path needs parent to be non-null.
     */
    @NonNull
    public static AcWxMoblieBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.ac_wx_moblie_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcWxMoblieBindingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The lookups run in id name order, and id is reassigned before each one. If both sms_edit
        // and tv_sms_hint were absent, the break happens at sms_edit, so only that name appears in
        // the exception even though later views are missing too.
        missingId: {
            id = R.id.agreement_button;
            TextView agreementButton = ViewBindings.findChildViewById(rootView, id);
            if (agreementButton == null) {
                break missingId;
            }

            id = R.id.back_button;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.ic_register_check_box;
            ImageView icRegisterCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (icRegisterCheckBox == null) {
                break missingId;
            }

            id = R.id.icon_layout;
            LinearLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
            if (iconLayout == null) {
                break missingId;
            }

            id = R.id.layout1;
            ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.login_button;
            TextView loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            id = R.id.phone_clear_button;
            ImageView phoneClearButton = ViewBindings.findChildViewById(rootView, id);
            if (phoneClearButton == null) {
                break missingId;
            }

            id = R.id.phone_divide_line;
            View phoneDivideLine = ViewBindings.findChildViewById(rootView, id);
            if (phoneDivideLine == null) {
                break missingId;
            }

            id = R.id.phone_edit;
            // The generic lookup infers its type from this variable, which is where the
            // ClassCastException would arise for a mismatched view.
            ParseEditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
            if (phoneEdit == null) {
                break missingId;
            }

            id = R.id.phone_layout;
            ConstraintLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneLayout == null) {
                break missingId;
            }

            id = R.id.send_sms_button;
            TextView sendSmsButton = ViewBindings.findChildViewById(rootView, id);
            if (sendSmsButton == null) {
                break missingId;
            }

            id = R.id.sms_clear_button;
            ImageView smsClearButton = ViewBindings.findChildViewById(rootView, id);
            if (smsClearButton == null) {
                break missingId;
            }

            id = R.id.sms_divide_line;
            View smsDivideLine = ViewBindings.findChildViewById(rootView, id);
            if (smsDivideLine == null) {
                break missingId;
            }

            id = R.id.sms_edit;
            EditText smsEdit = ViewBindings.findChildViewById(rootView, id);
            if (smsEdit == null) {
                break missingId;
            }

            id = R.id.sms_layout;
            ConstraintLayout smsLayout = ViewBindings.findChildViewById(rootView, id);
            if (smsLayout == null) {
                break missingId;
            }

            id = R.id.top_bar_layout;
            ConstraintLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (topBarLayout == null) {
                break missingId;
            }

            id = R.id.tv_binding_title;
            TextView tvBindingTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBindingTitle == null) {
                break missingId;
            }

            id = R.id.tv_phone_hint;
            TextView tvPhoneHint = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneHint == null) {
                break missingId;
            }

            id = R.id.tv_phone_tip;
            TextView tvPhoneTip = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneTip == null) {
                break missingId;
            }

            id = R.id.tv_sms_hint;
            TextView tvSmsHint = ViewBindings.findChildViewById(rootView, id);
            if (tvSmsHint == null) {
                break missingId;
            }

            // Reached only after all twenty lookups returned non-null, which is what lets every
            // field carry NonNull. The root cast assumes the layout's top element is a
            // ConstraintLayout.
            return new AcWxMoblieBindingBinding((ConstraintLayout) rootView, agreementButton, backButton,
                icRegisterCheckBox, iconLayout, layout1, loginButton, phoneClearButton, phoneDivideLine, phoneEdit,
                phoneLayout, sendSmsButton, smsClearButton, smsDivideLine, smsEdit, smsLayout, topBarLayout,
                tvBindingTitle, tvPhoneHint, tvPhoneTip, tvSmsHint);
        }
        // id holds the first id whose lookup failed; getResourceName expands it to the package,
        // type and entry form so the message can name the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
