/*
 * Holds typed references to the root ConstraintLayout of the activity_union_pay layout and eleven
 * views inside it. inflate builds the tree from the layout and passes it to bind, which looks up
 * each child id in turn and constructs the holder only when every lookup succeeds. A missing view
 * ends bind with a NullPointerException naming its id. The references are final and are set once,
 * in the private constructor.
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

public final class ActivityUnionPayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView btnCopyAmount;

    @NonNull
    public final TextView btnCopyLink;

    @NonNull
    public final TextView btnPayFinish;

    @NonNull
    public final ImageView demoImage;

    /**
     * Typed as plain View, so bind checks only that a view with this id exists and accepts any
     * class of view for it; callers needing a subclass must cast.
     */
    @NonNull
    public final View headView;

    @NonNull
    public final TextView linkLabel;

    @NonNull
    public final LinearLayout llPayMsg;

    @NonNull
    public final TextView tvPayLink;

    @NonNull
    public final TextView tvPayMoney;

    @NonNull
    public final TextView tvPayMoneyTip;

    private ActivityUnionPayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
                                    @NonNull TextView btnCopyAmount, @NonNull TextView btnCopyLink,
                                    @NonNull TextView btnPayFinish, @NonNull ImageView demoImage,
                                    @NonNull View headView, @NonNull TextView linkLabel,
                                    @NonNull LinearLayout llPayMsg, @NonNull TextView tvPayLink,
                                    @NonNull TextView tvPayMoney, @NonNull TextView tvPayMoneyTip) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.btnCopyAmount = btnCopyAmount;
        this.btnCopyLink = btnCopyLink;
        this.btnPayFinish = btnPayFinish;
        this.demoImage = demoImage;
        this.headView = headView;
        this.linkLabel = linkLabel;
        this.llPayMsg = llPayMsg;
        this.tvPayLink = tvPayLink;
        this.tvPayMoney = tvPayMoney;
        this.tvPayMoneyTip = tvPayMoneyTip;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers get
     * the root without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUnionPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUnionPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The inflater is never told to attach. Passing parent still lets it turn the root's
        // layout attributes into params that fit that parent.
        View root = inflater.inflate(R.layout.activity_union_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUnionPayBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The checks run in the order the fields are declared, and the first null stops the
        // search. With both btn_copy_link and demo_image absent, only btn_copy_link is reported,
        // because demo_image is never looked up.
        missingId:
        {
            id = R.id.back_button;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.btn_copy_amount;
            TextView btnCopyAmount = ViewBindings.findChildViewById(rootView, id);
            if (btnCopyAmount == null) {
                break missingId;
            }

            id = R.id.btn_copy_link;
            TextView btnCopyLink = ViewBindings.findChildViewById(rootView, id);
            if (btnCopyLink == null) {
                break missingId;
            }

            id = R.id.btn_pay_finish;
            TextView btnPayFinish = ViewBindings.findChildViewById(rootView, id);
            if (btnPayFinish == null) {
                break missingId;
            }

            id = R.id.demo_image;
            ImageView demoImage = ViewBindings.findChildViewById(rootView, id);
            if (demoImage == null) {
                break missingId;
            }

            id = R.id.head_view;
            View headView = ViewBindings.findChildViewById(rootView, id);
            if (headView == null) {
                break missingId;
            }

            id = R.id.link_label;
            TextView linkLabel = ViewBindings.findChildViewById(rootView, id);
            if (linkLabel == null) {
                break missingId;
            }

            id = R.id.ll_pay_msg;
            LinearLayout llPayMsg = ViewBindings.findChildViewById(rootView, id);
            if (llPayMsg == null) {
                break missingId;
            }

            id = R.id.tv_pay_link;
            TextView tvPayLink = ViewBindings.findChildViewById(rootView, id);
            if (tvPayLink == null) {
                break missingId;
            }

            id = R.id.tv_pay_money;
            TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvPayMoney == null) {
                break missingId;
            }

            id = R.id.tv_pay_money_tip;
            TextView tvPayMoneyTip = ViewBindings.findChildViewById(rootView, id);
            if (tvPayMoneyTip == null) {
                break missingId;
            }

            // The cast assumes the root passed to bind is a ConstraintLayout; any other root type
            // throws ClassCastException here even though every child was found.
            return new ActivityUnionPayBinding((ConstraintLayout) rootView, backButton, btnCopyAmount, btnCopyLink,
                    btnPayFinish, demoImage, headView, linkLabel, llPayMsg, tvPayLink, tvPayMoney, tvPayMoneyTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // concat appends the resource name to the fixed prefix, giving a message of the form
        // Missing required view with ID: followed by the package:id/name string.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
