/*
 * Builds and checks the dialog_join_in_success layout, exposing its root ConstraintLayout and six
 * children: two ImageViews, a LinearLayout and three TextViews. inflate creates the view tree
 * without attaching it, adds it to a parent only on request, then passes it to bind. bind looks
 * the six ids up in a fixed order under the root and either returns a fully populated binding or
 * throws on the first id it cannot find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

/**
 * 申请入驻提示成功弹窗布局
 */
public final class DialogJoinInSuccessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout llInfo;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvSeeCooperationGuide;

    /**
     * Declared as a TextView, so the element with id v_icon_center_line must be a TextView or a
     * subclass; any other view class fails with ClassCastException inside bind.
     */
    @NonNull
    public final TextView vIconCenterLine;

    /**
     * Private, so instances come only from bind, after all six searches have returned non-null
     * views.
     */
    private DialogJoinInSuccessBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ImageView ivClose,
                                       @NonNull ImageView ivIcon,
                                       @NonNull LinearLayout llInfo,
                                       @NonNull TextView tvNum,
                                       @NonNull TextView tvSeeCooperationGuide,
                                       @NonNull TextView vIconCenterLine) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivIcon = ivIcon;
        this.llInfo = llInfo;
        this.tvNum = tvNum;
        this.tvSeeCooperationGuide = tvSeeCooperationGuide;
        this.vIconCenterLine = vIconCenterLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogJoinInSuccessBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation passes false so the parent only supplies layout params; the view is attached by
     * addView only when attachToParent is true, and that case needs a non-null parent.
     */
    @NonNull
    public static DialogJoinInSuccessBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.dialog_join_in_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogJoinInSuccessBinding bind(@NonNull View rootView) {
        int id;
        // Each search stores its id first, so on break the id names the failed view and later
        // searches are skipped; with iv_close and iv_icon present but ll_info absent, the
        // exception reports ll_info and tv_num is never searched.
        missingId:
        {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ll_info;
            LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
            if (llInfo == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_see_cooperation_guide;
            TextView tvSeeCooperationGuide = ViewBindings.findChildViewById(rootView, id);
            if (tvSeeCooperationGuide == null) {
                break missingId;
            }

            id = R.id.v_icon_center_line;
            TextView vIconCenterLine = ViewBindings.findChildViewById(rootView, id);
            if (vIconCenterLine == null) {
                break missingId;
            }

            // The root of the bound view must be a ConstraintLayout for this cast to succeed.
            return new DialogJoinInSuccessBinding((ConstraintLayout) rootView, ivClose, ivIcon, llInfo, tvNum,
                    tvSeeCooperationGuide, vIconCenterLine);
        }
        // A missing view surfaces as a NullPointerException carrying the resource name, not as a
        // resource lookup error, and inflate passes the same exception on to its caller.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
