/*
 * Binds the activity_my_brand_authorization layout, rooted in a LinearLayout, to twenty-three
 * typed child views. These are three RecyclerViews, four RelativeLayouts, a SmartRefreshLayout, a
 * NestedScrollView, a MarqueeView, two ImageViews, a LinearLayout and ten TextViews. inflate
 * creates the tree, and bind resolves every child by id before the private constructor stores
 * them, so an instance is either complete or never created. The class sets no visibility, adapters
 * or listeners; it only holds the references.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;

/**
 * 我的品牌授权
 */
public final class ActivityMyBrandAuthorizationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView applyRv;

    @NonNull
    public final RelativeLayout authIngLayout;

    @NonNull
    public final RecyclerView authorizeRv;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final RelativeLayout dataLayout;

    @NonNull
    public final RelativeLayout emptyLayout;

    @NonNull
    public final RecyclerView endRv;

    @NonNull
    public final RelativeLayout expireLayout;

    @NonNull
    public final ImageView ivEmptyIcon;

    @NonNull
    public final MarqueeView mvNotice;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final LinearLayout noticeLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvAllApply;

    @NonNull
    public final TextView tvAllAuthorize;

    @NonNull
    public final TextView tvAllEnd;

    @NonNull
    public final TextView tvApplyRecord;

    @NonNull
    public final TextView tvAuthorize;

    /**
     * tvEmptyAllAuthorize and tvEmptyAuthorize have ids separate from tvAllAuthorize and
     * tvAuthorize; each name maps to its own lookup in bind.
     */
    @NonNull
    public final TextView tvEmptyAllAuthorize;

    @NonNull
    public final TextView tvEmptyAuthorize;

    @NonNull
    public final TextView tvEmptyTips;

    @NonNull
    public final TextView tvEmptyToApply;

    @NonNull
    public final TextView tvEnd;

    /**
     * Private and reached only from bind once all twenty-three lookups have succeeded, so no field
     * can be null.
     */
    private ActivityMyBrandAuthorizationBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView applyRv, @NonNull RelativeLayout authIngLayout,
            @NonNull RecyclerView authorizeRv, @NonNull ImageView backBtn,
            @NonNull RelativeLayout dataLayout, @NonNull RelativeLayout emptyLayout,
            @NonNull RecyclerView endRv, @NonNull RelativeLayout expireLayout,
            @NonNull ImageView ivEmptyIcon, @NonNull MarqueeView mvNotice,
            @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout noticeLayout,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvAllApply,
            @NonNull TextView tvAllAuthorize, @NonNull TextView tvAllEnd,
            @NonNull TextView tvApplyRecord, @NonNull TextView tvAuthorize,
            @NonNull TextView tvEmptyAllAuthorize, @NonNull TextView tvEmptyAuthorize,
            @NonNull TextView tvEmptyTips, @NonNull TextView tvEmptyToApply,
            @NonNull TextView tvEnd) {
        this.rootView = rootView;
        this.applyRv = applyRv;
        this.authIngLayout = authIngLayout;
        this.authorizeRv = authorizeRv;
        this.backBtn = backBtn;
        this.dataLayout = dataLayout;
        this.emptyLayout = emptyLayout;
        this.endRv = endRv;
        this.expireLayout = expireLayout;
        this.ivEmptyIcon = ivEmptyIcon;
        this.mvNotice = mvNotice;
        this.nestedScrollView = nestedScrollView;
        this.noticeLayout = noticeLayout;
        this.refreshLayout = refreshLayout;
        this.tvAllApply = tvAllApply;
        this.tvAllAuthorize = tvAllAuthorize;
        this.tvAllEnd = tvAllEnd;
        this.tvApplyRecord = tvApplyRecord;
        this.tvAuthorize = tvAuthorize;
        this.tvEmptyAllAuthorize = tvEmptyAllAuthorize;
        this.tvEmptyAuthorize = tvEmptyAuthorize;
        this.tvEmptyTips = tvEmptyTips;
        this.tvEmptyToApply = tvEmptyToApply;
        this.tvEnd = tvEnd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyBrandAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyBrandAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets it shape the root's layout parameters
        // while keeping the return value the layout root; attaching then happens only on request.
        View root = inflater.inflate(R.layout.activity_my_brand_authorization, parent, false);
        // A non-null parent is needed whenever attachToParent is true, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyBrandAuthorizationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.apply_rv;
            // The generic lookup result is cast to the declared local type on assignment. A view
            // at this id with a different class therefore throws ClassCastException rather than
            // taking the missing-view path.
            RecyclerView applyRv = ViewBindings.findChildViewById(rootView, id);
            if (applyRv == null) {
                break missingId;
            }

            id = R.id.auth_ing_layout;
            RelativeLayout authIngLayout = ViewBindings.findChildViewById(rootView, id);
            if (authIngLayout == null) {
                break missingId;
            }

            id = R.id.authorize_rv;
            RecyclerView authorizeRv = ViewBindings.findChildViewById(rootView, id);
            if (authorizeRv == null) {
                break missingId;
            }

            id = R.id.backBtn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.data_layout;
            RelativeLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
            if (dataLayout == null) {
                break missingId;
            }

            id = R.id.empty_layout;
            RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.end_rv;
            RecyclerView endRv = ViewBindings.findChildViewById(rootView, id);
            if (endRv == null) {
                break missingId;
            }

            id = R.id.expire_layout;
            RelativeLayout expireLayout = ViewBindings.findChildViewById(rootView, id);
            if (expireLayout == null) {
                break missingId;
            }

            id = R.id.iv_empty_icon;
            ImageView ivEmptyIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivEmptyIcon == null) {
                break missingId;
            }

            id = R.id.mv_notice;
            MarqueeView mvNotice = ViewBindings.findChildViewById(rootView, id);
            if (mvNotice == null) {
                break missingId;
            }

            id = R.id.nested_scroll_view;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.notice_layout;
            LinearLayout noticeLayout = ViewBindings.findChildViewById(rootView, id);
            if (noticeLayout == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            // Like every lookup here, this searches only below the root, so the view must be a
            // descendant of the LinearLayout, not the root itself.
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_all_apply;
            TextView tvAllApply = ViewBindings.findChildViewById(rootView, id);
            if (tvAllApply == null) {
                break missingId;
            }

            id = R.id.tv_all_authorize;
            TextView tvAllAuthorize = ViewBindings.findChildViewById(rootView, id);
            if (tvAllAuthorize == null) {
                break missingId;
            }

            id = R.id.tv_all_end;
            TextView tvAllEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvAllEnd == null) {
                break missingId;
            }

            id = R.id.tv_apply_record;
            TextView tvApplyRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyRecord == null) {
                break missingId;
            }

            id = R.id.tv_authorize;
            TextView tvAuthorize = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthorize == null) {
                break missingId;
            }

            id = R.id.tv_empty_all_authorize;
            TextView tvEmptyAllAuthorize = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyAllAuthorize == null) {
                break missingId;
            }

            id = R.id.tv_empty_authorize;
            TextView tvEmptyAuthorize = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyAuthorize == null) {
                break missingId;
            }

            id = R.id.tv_empty_tips;
            TextView tvEmptyTips = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyTips == null) {
                break missingId;
            }

            id = R.id.tv_empty_to_apply;
            TextView tvEmptyToApply = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyToApply == null) {
                break missingId;
            }

            id = R.id.tv_end;
            TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvEnd == null) {
                break missingId;
            }

            // Reached only after all twenty-three lookups succeed; the LinearLayout cast throws
            // ClassCastException for any other root type.
            return new ActivityMyBrandAuthorizationBinding((LinearLayout) rootView, applyRv,
                    authIngLayout, authorizeRv, backBtn, dataLayout, emptyLayout, endRv,
                    expireLayout, ivEmptyIcon, mvNotice, nestedScrollView, noticeLayout,
                    refreshLayout, tvAllApply, tvAllAuthorize, tvAllEnd, tvApplyRecord, tvAuthorize,
                    tvEmptyAllAuthorize, tvEmptyAuthorize, tvEmptyTips, tvEmptyToApply, tvEnd);
        }
        // Maps the recorded id back to its resource name so the message names the view, not a raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here at bind time means a layout missing any required id is caught as soon as
        // the screen is bound, rather than on first use of that field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
