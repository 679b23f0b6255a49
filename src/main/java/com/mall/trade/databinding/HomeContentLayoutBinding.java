/*
 * Binds a screen section rooted at a ConstraintLayout and exposes thirteen views: three
 * LinearLayoutCompat containers, four AppCompatTextViews, an AppCompatImageView, an ImageView, a
 * FrameLayout, a StatusBarFrameLayout, a plain View and the root again as rootLayout. bind
 * resolves every field in one pass, so a binding exists only when all twelve child ids are present
 * under the root. The inflate overloads build the tree from R.layout.home_content_layout and
 * delegate to bind, and callers then read the public fields.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.mall.trade.widget.statusbar.StatusBarFrameLayout;

public final class HomeContentLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat contentLayout;

    @NonNull
    public final ImageView ivQrCodeScan;

    /**
     * The field has this project's StatusBarFrameLayout type, so the view at nav_layout must be
     * that class or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final StatusBarFrameLayout navLayout;

    @NonNull
    public final AppCompatImageView periodIconView;

    @NonNull
    public final AppCompatTextView periodTipView;

    @NonNull
    public final AppCompatTextView periodTitleView;

    @NonNull
    public final LinearLayoutCompat periodView;

    /**
     * This is the same object as rootView: bind assigns it by casting the root, not by a search.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView todayTipView;

    @NonNull
    public final AppCompatTextView todayTitleView;

    @NonNull
    public final LinearLayoutCompat todayView;

    @NonNull
    public final FrameLayout topView;

    /**
     * The field is declared as a plain View, so any view class at view_search_box satisfies bind,
     * and callers that need a subtype must cast it.
     */
    @NonNull
    public final View viewSearchBox;

    private HomeContentLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat contentLayout, @NonNull ImageView ivQrCodeScan,
            @NonNull StatusBarFrameLayout navLayout, @NonNull AppCompatImageView periodIconView,
            @NonNull AppCompatTextView periodTipView, @NonNull AppCompatTextView periodTitleView,
            @NonNull LinearLayoutCompat periodView, @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatTextView todayTipView, @NonNull AppCompatTextView todayTitleView,
            @NonNull LinearLayoutCompat todayView, @NonNull FrameLayout topView,
            @NonNull View viewSearchBox) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.ivQrCodeScan = ivQrCodeScan;
        this.navLayout = navLayout;
        this.periodIconView = periodIconView;
        this.periodTipView = periodTipView;
        this.periodTitleView = periodTitleView;
        this.periodView = periodView;
        this.rootLayout = rootLayout;
        this.todayTipView = todayTipView;
        this.todayTitleView = todayTitleView;
        this.todayView = todayView;
        this.topView = topView;
        this.viewSearchBox = viewSearchBox;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added by hand afterwards, so a true attachToParent
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.home_content_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeContentLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The block runs the twelve lookups in field order. The first null breaks out with id
        // still set to that lookup's id, and the code after the block turns it into the exception
        // message.
        missingId: {
            id = R.id.contentLayout;
            LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.iv_qr_code_scan;
            ImageView ivQrCodeScan = ViewBindings.findChildViewById(rootView, id);
            if (ivQrCodeScan == null) {
                break missingId;
            }

            id = R.id.nav_layout;
            StatusBarFrameLayout navLayout = ViewBindings.findChildViewById(rootView, id);
            if (navLayout == null) {
                break missingId;
            }

            id = R.id.periodIconView;
            AppCompatImageView periodIconView = ViewBindings.findChildViewById(rootView, id);
            if (periodIconView == null) {
                break missingId;
            }

            id = R.id.periodTipView;
            AppCompatTextView periodTipView = ViewBindings.findChildViewById(rootView, id);
            if (periodTipView == null) {
                break missingId;
            }

            id = R.id.periodTitleView;
            AppCompatTextView periodTitleView = ViewBindings.findChildViewById(rootView, id);
            if (periodTitleView == null) {
                break missingId;
            }

            id = R.id.periodView;
            LinearLayoutCompat periodView = ViewBindings.findChildViewById(rootView, id);
            if (periodView == null) {
                break missingId;
            }

            // rootLayout is the root itself. findChildViewById searches only children and would
            // not find the root's id, so a cast is used, and it fails with ClassCastException if
            // the root is not a ConstraintLayout.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.todayTipView;
            AppCompatTextView todayTipView = ViewBindings.findChildViewById(rootView, id);
            if (todayTipView == null) {
                break missingId;
            }

            id = R.id.todayTitleView;
            AppCompatTextView todayTitleView = ViewBindings.findChildViewById(rootView, id);
            if (todayTitleView == null) {
                break missingId;
            }

            id = R.id.todayView;
            LinearLayoutCompat todayView = ViewBindings.findChildViewById(rootView, id);
            if (todayView == null) {
                break missingId;
            }

            id = R.id.topView;
            FrameLayout topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            // Example: if every earlier child is present and view_search_box is absent, id is
            // R.id.view_search_box when the block is left, and the message names that entry.
            id = R.id.view_search_box;
            View viewSearchBox = ViewBindings.findChildViewById(rootView, id);
            if (viewSearchBox == null) {
                break missingId;
            }

            // rootView appears twice in this call, once as the private root and once as
            // rootLayout.
            return new HomeContentLayoutBinding((ConstraintLayout) rootView, contentLayout,
                    ivQrCodeScan, navLayout, periodIconView, periodTipView, periodTitleView,
                    periodView, rootLayout, todayTipView, todayTitleView, todayView, topView,
                    viewSearchBox);
        }
        // This point is reached only after a break. The resource name of the last id tried becomes
        // part of the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
