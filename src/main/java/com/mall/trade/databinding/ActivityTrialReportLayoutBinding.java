/*
 * Wraps the view tree of the activity_trial_report_layout layout in an object holding typed
 * references to its root FrameLayout and thirteen child views. Both inflate methods build the tree
 * and pass it to bind, and bind can also be called on a tree that already exists. bind checks each
 * child id in a fixed order and either returns an instance with every field set or throws, so no
 * field of an instance is ever null. Nothing is shared between instances and nothing changes after
 * construction.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ActivityTrialReportLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView addImageView;

    @NonNull
    public final ConstraintLayout clCommonLoadingParent;

    @NonNull
    public final AppCompatEditText contentView;

    @NonNull
    public final LinearLayoutCompat imageLayout;

    @NonNull
    public final ImageView ivLoading;

    @NonNull
    public final ImageView ivLoadingIcon;

    @NonNull
    public final AppCompatImageView photoView;

    @NonNull
    public final AppCompatTextView priceView;

    @NonNull
    public final LinearLayoutCompat ratingBar;

    @NonNull
    public final HorizontalScrollView scrollView;

    @NonNull
    public final AppCompatTextView stateDescView;

    @NonNull
    public final AppCompatTextView subjectView;

    @NonNull
    public final AppCompatTextView submitReportView;

    /**
     * Private so that instances come only from bind, which has already checked each argument for
     * null; the constructor just stores the references and does no lookup of its own.
     */
    private ActivityTrialReportLayoutBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView addImageView,
                                             @NonNull ConstraintLayout clCommonLoadingParent,
                                             @NonNull AppCompatEditText contentView,
                                             @NonNull LinearLayoutCompat imageLayout, @NonNull ImageView ivLoading,
                                             @NonNull ImageView ivLoadingIcon, @NonNull AppCompatImageView photoView,
                                             @NonNull AppCompatTextView priceView,
                                             @NonNull LinearLayoutCompat ratingBar,
                                             @NonNull HorizontalScrollView scrollView,
                                             @NonNull AppCompatTextView stateDescView,
                                             @NonNull AppCompatTextView subjectView,
                                             @NonNull AppCompatTextView submitReportView) {
        this.rootView = rootView;
        this.addImageView = addImageView;
        this.clCommonLoadingParent = clCommonLoadingParent;
        this.contentView = contentView;
        this.imageLayout = imageLayout;
        this.ivLoading = ivLoading;
        this.ivLoadingIcon = ivLoadingIcon;
        this.photoView = photoView;
        this.priceView = priceView;
        this.ratingBar = ratingBar;
        this.scrollView = scrollView;
        this.stateDescView = stateDescView;
        this.subjectView = subjectView;
        this.submitReportView = submitReportView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a
     * container and the caller must attach it.
     */
    @NonNull
    public static ActivityTrialReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Setting attachToParent to true needs a non-null parent, because parent.addView is then
     * called; true with a null parent throws a NullPointerException before bind runs.
     */
    @NonNull
    public static ActivityTrialReportLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // Attachment is always refused here, even when asked for. The parent is passed only so the
        // inflater can create layout params for the root, and the addView below does the
        // attaching.
        View root = inflater.inflate(R.layout.activity_trial_report_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the addView, so when a required view is missing the exception is thrown
        // with the root already added to the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityTrialReportLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed check breaks out of this labelled block and skips the return, landing on the
        // throw below. Because id is set just before each lookup, it still names the failing view
        // at that point: if contentView is missing, id holds R.id.contentView and the ten ids
        // after it are never searched.
        missingId:
        {
            id = R.id.add_image_view;
            AppCompatImageView addImageView = ViewBindings.findChildViewById(rootView, id);
            if (addImageView == null) {
                break missingId;
            }

            id = R.id.cl_common_loading_parent;
            ConstraintLayout clCommonLoadingParent = ViewBindings.findChildViewById(rootView, id);
            if (clCommonLoadingParent == null) {
                break missingId;
            }

            id = R.id.contentView;
            AppCompatEditText contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.imageLayout;
            LinearLayoutCompat imageLayout = ViewBindings.findChildViewById(rootView, id);
            if (imageLayout == null) {
                break missingId;
            }

            id = R.id.iv_loading;
            ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
            if (ivLoading == null) {
                break missingId;
            }

            id = R.id.iv_loading_icon;
            ImageView ivLoadingIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivLoadingIcon == null) {
                break missingId;
            }

            id = R.id.photo_view;
            AppCompatImageView photoView = ViewBindings.findChildViewById(rootView, id);
            if (photoView == null) {
                break missingId;
            }

            id = R.id.price_view;
            AppCompatTextView priceView = ViewBindings.findChildViewById(rootView, id);
            if (priceView == null) {
                break missingId;
            }

            id = R.id.ratingBar;
            LinearLayoutCompat ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.state_desc_view;
            AppCompatTextView stateDescView = ViewBindings.findChildViewById(rootView, id);
            if (stateDescView == null) {
                break missingId;
            }

            id = R.id.subjectView;
            AppCompatTextView subjectView = ViewBindings.findChildViewById(rootView, id);
            if (subjectView == null) {
                break missingId;
            }

            id = R.id.submit_report_view;
            AppCompatTextView submitReportView = ViewBindings.findChildViewById(rootView, id);
            if (submitReportView == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups found a view; the cast throws a
            // ClassCastException if the given root is not a FrameLayout.
            return new ActivityTrialReportLayoutBinding((FrameLayout) rootView, addImageView, clCommonLoadingParent,
                    contentView, imageLayout, ivLoading, ivLoadingIcon, photoView, priceView, ratingBar, scrollView,
                    stateDescView, subjectView, submitReportView);
        }
        // getResourceName turns the numeric id back into its package:type/entry name, so the
        // message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
