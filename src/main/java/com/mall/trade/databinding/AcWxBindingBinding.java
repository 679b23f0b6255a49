/*
 * Turns the ac_wx_binding layout into a binding object holding seven typed child views and a
 * ConstraintLayout root. Both inflate overloads end in bind. The one-argument form inflates with
 * no parent, so the root gets no parent-derived layout parameters. bind resolves the children by
 * id in a fixed order and either builds the instance through the private constructor or throws, so
 * an instance never holds a null view.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class AcWxBindingBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final AppCompatImageView ivHead;
    @NonNull
    public final ConstraintLayout topBarLayout;
    @NonNull
    public final TextView tvBinding;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final TextView tvWxName;

    private AcWxBindingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
        @NonNull ConstraintLayout infoLayout, @NonNull AppCompatImageView ivHead,
        @NonNull ConstraintLayout topBarLayout, @NonNull TextView tvBinding, @NonNull TextView tvTips,
        @NonNull TextView tvWxName) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.infoLayout = infoLayout;
        this.ivHead = ivHead;
        this.topBarLayout = topBarLayout;
        this.tvBinding = tvBinding;
        this.tvTips = tvTips;
        this.tvWxName = tvWxName;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcWxBindingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcWxBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Attachment is done by addView after inflation rather than by the inflater, so bind sees
        // the same root either way. Passing attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.ac_wx_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcWxBindingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block acts as a single failure exit: any null lookup breaks out with id
        // still set to the view that was not found, and code after the block runs only on that
        // path.
        missingId: {
            id = R.id.back_button;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.info_layout;
            ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            // The lookup result is cast to AppCompatImageView at this assignment, so a view with
            // this id but of another type throws ClassCastException instead of reaching the
            // missing-id message.
            id = R.id.iv_head;
            AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.top_bar_layout;
            ConstraintLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (topBarLayout == null) {
                break missingId;
            }

            id = R.id.tv_binding;
            TextView tvBinding = ViewBindings.findChildViewById(rootView, id);
            if (tvBinding == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_wx_name;
            TextView tvWxName = ViewBindings.findChildViewById(rootView, id);
            if (tvWxName == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout. A root of another type
            // passes every lookup and then fails here with ClassCastException.
            return new AcWxBindingBinding((ConstraintLayout) rootView, backButton, infoLayout, ivHead, topBarLayout,
                tvBinding, tvTips, tvWxName);
        }
        // getResourceName turns the numeric id into its full resource name, for example the one
        // ending in id/tv_wx_name when that view is missing, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
