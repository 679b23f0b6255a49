/*
 * Binds the activity_apply_auth layout: a LinearLayout root with 24 required child views. They are
 * two RadioGroups, four RadioButtons, one EditText, four RelativeLayouts, one ImageView and twelve
 * TextViews. The inflate overloads inflate the layout unattached and pass its root to bind. bind
 * searches for each id in turn and calls the private constructor only once all 24 are found. The
 * first missing id stops the search and raises a NullPointerException that names it. Callers read
 * the public final fields afterwards, and getRoot returns the LinearLayout.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ActivityApplyAuthBinding implements ViewBinding {
    /**
     * Private and returned by getRoot as a LinearLayout, the type bind casts the root to.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout adrLayout;

    /**
     * One of two RadioGroup fields; authTypeRg is the other, so only constructor order keeps them
     * apart.
     */
    @NonNull
    public final RadioGroup authNeedWooden;

    @NonNull
    public final RadioGroup authTypeRg;

    @NonNull
    public final ImageView backBtn;

    /**
     * The only EditText bound here; callers read and set its text through this field directly.
     */
    @NonNull
    public final EditText edNumber;

    @NonNull
    public final RelativeLayout needNumLayout;

    @NonNull
    public final RelativeLayout needWoodenLayout;

    /**
     * needWoodenNo, needWoodenYes, rb1 and rb2 share the RadioButton type. Whether they sit inside
     * either RadioGroup is decided by the layout, not by this class.
     */
    @NonNull
    public final RadioButton needWoodenNo;

    @NonNull
    public final RadioButton needWoodenYes;

    /**
     * Bound under its own id exactly as named; the lookup in bind uses R.id.rb1.
     */
    @NonNull
    public final RadioButton rb1;

    @NonNull
    public final RadioButton rb2;

    @NonNull
    public final RelativeLayout storeLinkLayout;

    /**
     * First of twelve TextView fields, all checked and set the same way with no per-view handling.
     */
    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAdrTitle;

    @NonNull
    public final TextView tvApplySpecial;

    @NonNull
    public final TextView tvBrandName;

    @NonNull
    public final TextView tvChangeAddress;

    @NonNull
    public final TextView tvChannel;

    @NonNull
    public final TextView tvContacts;

    @NonNull
    public final TextView tvMobile;

    @NonNull
    public final TextView tvPost;

    @NonNull
    public final TextView tvStoreLink;

    @NonNull
    public final TextView tvStoreName;

    @NonNull
    public final TextView tvTerm;

    /**
     * Takes 25 arguments in the exact order bind passes them. Twelve share the TextView type and
     * four share RadioButton, so a swap in either place still compiles but silently binds the
     * wrong view.
     */
    private ActivityApplyAuthBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout adrLayout,
            @NonNull RadioGroup authNeedWooden, @NonNull RadioGroup authTypeRg, @NonNull ImageView backBtn,
            @NonNull EditText edNumber, @NonNull RelativeLayout needNumLayout,
            @NonNull RelativeLayout needWoodenLayout, @NonNull RadioButton needWoodenNo,
            @NonNull RadioButton needWoodenYes, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
            @NonNull RelativeLayout storeLinkLayout, @NonNull TextView tvAddress, @NonNull TextView tvAdrTitle,
            @NonNull TextView tvApplySpecial, @NonNull TextView tvBrandName, @NonNull TextView tvChangeAddress,
            @NonNull TextView tvChannel, @NonNull TextView tvContacts, @NonNull TextView tvMobile,
            @NonNull TextView tvPost, @NonNull TextView tvStoreLink, @NonNull TextView tvStoreName,
            @NonNull TextView tvTerm) {
        this.rootView = rootView;
        this.adrLayout = adrLayout;
        this.authNeedWooden = authNeedWooden;
        this.authTypeRg = authTypeRg;
        this.backBtn = backBtn;
        this.edNumber = edNumber;
        this.needNumLayout = needNumLayout;
        this.needWoodenLayout = needWoodenLayout;
        this.needWoodenNo = needWoodenNo;
        this.needWoodenYes = needWoodenYes;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.storeLinkLayout = storeLinkLayout;
        this.tvAddress = tvAddress;
        this.tvAdrTitle = tvAdrTitle;
        this.tvApplySpecial = tvApplySpecial;
        this.tvBrandName = tvBrandName;
        this.tvChangeAddress = tvChangeAddress;
        this.tvChannel = tvChannel;
        this.tvContacts = tvContacts;
        this.tvMobile = tvMobile;
        this.tvPost = tvPost;
        this.tvStoreLink = tvStoreLink;
        this.tvStoreName = tvStoreName;
        this.tvTerm = tvTerm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityApplyAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityApplyAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated unattached, so bind works on its own root. When
        // attachToParent is true, the root is added afterwards with addView, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_apply_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each findChildViewById call searches the view tree on its own, so a successful bind runs 24
     * searches; keeping the returned binding avoids repeating them.
     */
    @NonNull
    public static ActivityApplyAuthBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the missing view.
        int id;
        // The lookups run in the order of their id names. For example, if only tv_term is missing,
        // all 23 earlier lookups succeed and the error names tv_term. If adr_layout is missing,
        // nothing after it is checked.
        missingId: {
            id = R.id.adr_layout;
            RelativeLayout adrLayout = ViewBindings.findChildViewById(rootView, id);
            if (adrLayout == null) {
                break missingId;
            }

            id = R.id.auth_need_wooden;
            RadioGroup authNeedWooden = ViewBindings.findChildViewById(rootView, id);
            if (authNeedWooden == null) {
                break missingId;
            }

            id = R.id.auth_type_rg;
            RadioGroup authTypeRg = ViewBindings.findChildViewById(rootView, id);
            if (authTypeRg == null) {
                break missingId;
            }

            id = R.id.backBtn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            // If this lookup fails, id is R.id.ed_number and the error names that view. backBtn
            // and the three ids checked before it have already been found.
            id = R.id.ed_number;
            EditText edNumber = ViewBindings.findChildViewById(rootView, id);
            if (edNumber == null) {
                break missingId;
            }

            id = R.id.need_num_layout;
            RelativeLayout needNumLayout = ViewBindings.findChildViewById(rootView, id);
            if (needNumLayout == null) {
                break missingId;
            }

            id = R.id.need_wooden_layout;
            RelativeLayout needWoodenLayout = ViewBindings.findChildViewById(rootView, id);
            if (needWoodenLayout == null) {
                break missingId;
            }

            // The two RadioButton lookups here are checked one after the other. If the first
            // fails, the second never runs, so the error names only need_wooden_no.
            id = R.id.need_wooden_no;
            RadioButton needWoodenNo = ViewBindings.findChildViewById(rootView, id);
            if (needWoodenNo == null) {
                break missingId;
            }

            id = R.id.need_wooden_yes;
            RadioButton needWoodenYes = ViewBindings.findChildViewById(rootView, id);
            if (needWoodenYes == null) {
                break missingId;
            }

            id = R.id.rb1;
            RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
            if (rb1 == null) {
                break missingId;
            }

            id = R.id.rb2;
            RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
            if (rb2 == null) {
                break missingId;
            }

            // The last RelativeLayout lookup; every lookup after it is for a TextView.
            id = R.id.store_link_layout;
            RelativeLayout storeLinkLayout = ViewBindings.findChildViewById(rootView, id);
            if (storeLinkLayout == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_adr_title;
            TextView tvAdrTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAdrTitle == null) {
                break missingId;
            }

            id = R.id.tv_apply_special;
            TextView tvApplySpecial = ViewBindings.findChildViewById(rootView, id);
            if (tvApplySpecial == null) {
                break missingId;
            }

            id = R.id.tv_brand_name;
            TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
            if (tvBrandName == null) {
                break missingId;
            }

            id = R.id.tv_change_address;
            TextView tvChangeAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeAddress == null) {
                break missingId;
            }

            id = R.id.tv_channel;
            TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
            if (tvChannel == null) {
                break missingId;
            }

            id = R.id.tv_contacts;
            TextView tvContacts = ViewBindings.findChildViewById(rootView, id);
            if (tvContacts == null) {
                break missingId;
            }

            id = R.id.tv_mobile;
            TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvMobile == null) {
                break missingId;
            }

            id = R.id.tv_post;
            TextView tvPost = ViewBindings.findChildViewById(rootView, id);
            if (tvPost == null) {
                break missingId;
            }

            id = R.id.tv_store_link;
            TextView tvStoreLink = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreLink == null) {
                break missingId;
            }

            id = R.id.tv_store_name;
            TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreName == null) {
                break missingId;
            }

            // The final lookup. A null here means every other view was found and only tv_term is
            // missing.
            id = R.id.tv_term;
            TextView tvTerm = ViewBindings.findChildViewById(rootView, id);
            if (tvTerm == null) {
                break missingId;
            }

            // Reached only when all 24 views are non-null. A root that is not a LinearLayout fails
            // this cast with a ClassCastException instead of the missing-view error.
            return new ActivityApplyAuthBinding((LinearLayout) rootView, adrLayout, authNeedWooden, authTypeRg,
                    backBtn, edNumber, needNumLayout, needWoodenLayout, needWoodenNo, needWoodenYes, rb1, rb2,
                    storeLinkLayout, tvAddress, tvAdrTitle, tvApplySpecial, tvBrandName, tvChangeAddress, tvChannel,
                    tvContacts, tvMobile, tvPost, tvStoreLink, tvStoreName, tvTerm);
        }
        // Only reachable through a break, so id is the first of the 24 lookups that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
