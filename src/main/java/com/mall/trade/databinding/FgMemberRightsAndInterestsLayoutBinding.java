/*
 * Binds the member rights-and-interests screen. inflate builds the ConstraintLayout tree, and bind
 * resolves seven required children into final fields: a FrameLayout, three TextViews, two
 * LinearLayouts and a TaPinWebView. bind checks them one at a time in a fixed order and builds the
 * binding only when every one is found, so a holder never has a null field. Callers use getRoot to
 * place the tree and the public fields to reach each child.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.mall.trade.widget.webview.TaPinWebView;

public final class FgMemberRightsAndInterestsLayoutBinding implements ViewBinding {
    public final FrameLayout bottomLayout;
    public final TextView memberRightsAndInterestsCheckRightsAndInterests;
    public final TextView memberRightsAndInterestsCheckTaZhiRightsAndInterests;
    public final LinearLayout memberRightsAndInterestsNotOpenedLayout;
    public final TextView memberRightsAndInterestsOpenBtn;
    public final LinearLayout memberRightsAndInterestsOpenedLayout;
    public final TaPinWebView memberRightsAndInterestsWebView;
    private final ConstraintLayout rootView;

    /**
     * Private so instances come only from bind, after every view has been found non-null.
     */
    private FgMemberRightsAndInterestsLayoutBinding(ConstraintLayout rootView, FrameLayout bottomLayout, TextView memberRightsAndInterestsCheckRightsAndInterests, TextView memberRightsAndInterestsCheckTaZhiRightsAndInterests, LinearLayout memberRightsAndInterestsNotOpenedLayout, TextView memberRightsAndInterestsOpenBtn, LinearLayout memberRightsAndInterestsOpenedLayout, TaPinWebView memberRightsAndInterestsWebView) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.memberRightsAndInterestsCheckRightsAndInterests = memberRightsAndInterestsCheckRightsAndInterests;
        this.memberRightsAndInterestsCheckTaZhiRightsAndInterests = memberRightsAndInterestsCheckTaZhiRightsAndInterests;
        this.memberRightsAndInterestsNotOpenedLayout = memberRightsAndInterestsNotOpenedLayout;
        this.memberRightsAndInterestsOpenBtn = memberRightsAndInterestsOpenBtn;
        this.memberRightsAndInterestsOpenedLayout = memberRightsAndInterestsOpenedLayout;
        this.memberRightsAndInterestsWebView = memberRightsAndInterestsWebView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FgMemberRightsAndInterestsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FgMemberRightsAndInterestsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent false here keeps the returned View the inflated ConstraintLayout rather
        // than parent; parent only supplies layout params until the manual addView below.
        View root = inflater.inflate(R.layout.fg_member_rights_and_interests_layout, parent, false);
        // A true flag with a null parent fails at addView, so pass a parent whenever asking to
        // attach.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FgMemberRightsAndInterestsLayoutBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so that when a check fails, the throw below reports
        // exactly that view. For example, if bottom_layout and both check text views exist but the
        // not-opened layout does not, id is R.id.member_rights_and_interests_not_opened_layout
        // when the NullPointerException is built.
        int id = R.id.bottom_layout;
        // ViewBindings.findChildViewById searches below the root, so each ID must belong to a
        // descendant. A view that is found but has the wrong type fails the cast with
        // ClassCastException rather than reaching the throw.
        FrameLayout bottomLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.bottom_layout);
        if (bottomLayout != null) {
            id = R.id.member_rights_and_interests_check_rights_and_interests;
            TextView memberRightsAndInterestsCheckRightsAndInterests = (TextView) ViewBindings.findChildViewById(rootView, R.id.member_rights_and_interests_check_rights_and_interests);
            if (memberRightsAndInterestsCheckRightsAndInterests != null) {
                id = R.id.member_rights_and_interests_check_ta_zhi_rights_and_interests;
                TextView memberRightsAndInterestsCheckTaZhiRightsAndInterests = (TextView) ViewBindings.findChildViewById(rootView, R.id.member_rights_and_interests_check_ta_zhi_rights_and_interests);
                if (memberRightsAndInterestsCheckTaZhiRightsAndInterests != null) {
                    id = R.id.member_rights_and_interests_not_opened_layout;
                    LinearLayout memberRightsAndInterestsNotOpenedLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.member_rights_and_interests_not_opened_layout);
                    if (memberRightsAndInterestsNotOpenedLayout != null) {
                        id = R.id.member_rights_and_interests_open_btn;
                        TextView memberRightsAndInterestsOpenBtn = (TextView) ViewBindings.findChildViewById(rootView, R.id.member_rights_and_interests_open_btn);
                        if (memberRightsAndInterestsOpenBtn != null) {
                            id = R.id.member_rights_and_interests_opened_layout;
                            LinearLayout memberRightsAndInterestsOpenedLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.member_rights_and_interests_opened_layout);
                            if (memberRightsAndInterestsOpenedLayout != null) {
                                id = R.id.member_rights_and_interests_webView;
                                TaPinWebView memberRightsAndInterestsWebView = (TaPinWebView) ViewBindings.findChildViewById(rootView, R.id.member_rights_and_interests_webView);
                                if (memberRightsAndInterestsWebView != null) {
                                    // Reached only when all seven lookups succeed; the root cast
                                    // assumes the layout's top element is a ConstraintLayout.
                                    return new FgMemberRightsAndInterestsLayoutBinding((ConstraintLayout) rootView, bottomLayout, memberRightsAndInterestsCheckRightsAndInterests, memberRightsAndInterestsCheckTaZhiRightsAndInterests, memberRightsAndInterestsNotOpenedLayout, memberRightsAndInterestsOpenBtn, memberRightsAndInterestsOpenedLayout, memberRightsAndInterestsWebView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed check falls through the nested ifs to here; the message is the fixed prefix
        // plus the full resource name for id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
