/*
 * Binds the ac_yin_sheng_pay layout, a FrameLayout root holding two TextViews used as buttons, an
 * ImageView and a message TextView, to final fields. inflate produces the view tree and hands it
 * to bind, which checks each required child in turn and throws on the first missing one. An
 * instance therefore exists only when all four children were found.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class AcYinShengPayBinding implements ViewBinding {

    /**
     * Private, with getRoot narrowing its return type to FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView finishButton;
    @NonNull
    public final ImageView ivPayImage;
    @NonNull
    public final TextView rePayButton;
    @NonNull
    public final TextView tvPayMsg;

    private AcYinShengPayBinding(@NonNull FrameLayout rootView, @NonNull TextView finishButton,
        @NonNull ImageView ivPayImage, @NonNull TextView rePayButton, @NonNull TextView tvPayMsg) {
        this.rootView = rootView;
        this.finishButton = finishButton;
        this.ivPayImage = ivPayImage;
        this.rePayButton = rePayButton;
        this.tvPayMsg = tvPayMsg;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcYinShengPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The attach decision is taken here rather than by the inflater, which is always called with
     * false. A true attachToParent with a null parent throws NullPointerException at addView.
     */
    @NonNull
    public static AcYinShengPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.ac_yin_sheng_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcYinShengPayBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The id variable tracks the current lookup so the exit after the block can report the
        // failing view. With only re_pay_button missing, finish_button and iv_pay_image are found
        // first and the message names re_pay_button.
        missingId: {
            id = R.id.finish_button;
            TextView finishButton = ViewBindings.findChildViewById(rootView, id);
            if (finishButton == null) {
                break missingId;
            }

            id = R.id.iv_pay_image;
            ImageView ivPayImage = ViewBindings.findChildViewById(rootView, id);
            if (ivPayImage == null) {
                break missingId;
            }

            id = R.id.re_pay_button;
            TextView rePayButton = ViewBindings.findChildViewById(rootView, id);
            if (rePayButton == null) {
                break missingId;
            }

            id = R.id.tv_pay_msg;
            TextView tvPayMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvPayMsg == null) {
                break missingId;
            }

            // Casts the root to FrameLayout, so a root of another type throws ClassCastException
            // even when all children are present.
            return new AcYinShengPayBinding((FrameLayout) rootView, finishButton, ivPayImage, rePayButton, tvPayMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
