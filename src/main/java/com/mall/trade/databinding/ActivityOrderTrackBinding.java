/*
 * Binds the activity_order_track layout under a FrameLayout root, exposing an AppCompatTextView,
 * three LinearLayouts, a TextView and a ViewPager. The inflate methods build the root from the
 * layout and pass it to bind. bind requires all six children and throws, naming the first one it
 * cannot find. The private constructor is reached only from bind, so each instance carries all six
 * views.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.mall.trade.R;

public final class ActivityOrderTrackBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed as AppCompatTextView rather than TextView, so the view with ID button_view must be
     * that class or a subclass. findChildViewById returns an unchecked generic, so a mismatch
     * surfaces as ClassCastException at the assignment in bind.
     */
    @NonNull
    public final AppCompatTextView buttonView;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final LinearLayout logisticsLayout;

    @NonNull
    public final LinearLayout noticeLayout;

    @NonNull
    public final TextView tvNotice;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The four LinearLayout and TextView arguments can be swapped without a compile error, so
     * their order must stay aligned with the call in bind.
     */
    private ActivityOrderTrackBinding(@NonNull FrameLayout rootView,
                                      @NonNull AppCompatTextView buttonView,
                                      @NonNull LinearLayout emptyLayout,
                                      @NonNull LinearLayout logisticsLayout,
                                      @NonNull LinearLayout noticeLayout,
                                      @NonNull TextView tvNotice,
                                      @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.buttonView = buttonView;
        this.emptyLayout = emptyLayout;
        this.logisticsLayout = logisticsLayout;
        this.noticeLayout = noticeLayout;
        this.tvNotice = tvNotice;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderTrackBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderTrackBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the root out of parent until the explicit
        // addView below. Passing attachToParent true with a null parent throws
        // NullPointerException there.
        View root = inflater.inflate(R.layout.activity_order_track, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderTrackBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order button_view, empty_layout, logistics_layout, notice_layout,
        // tv_notice, view_pager. A null breaks out with id still set, so only the first absent ID
        // is reported.
        missingId:
        {
            id = R.id.button_view;
            AppCompatTextView buttonView = ViewBindings.findChildViewById(rootView, id);
            if (buttonView == null) break missingId;

            id = R.id.empty_layout;
            LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) break missingId;

            id = R.id.logistics_layout;
            LinearLayout logisticsLayout = ViewBindings.findChildViewById(rootView, id);
            if (logisticsLayout == null) break missingId;

            id = R.id.notice_layout;
            LinearLayout noticeLayout = ViewBindings.findChildViewById(rootView, id);
            if (noticeLayout == null) break missingId;

            id = R.id.tv_notice;
            TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvNotice == null) break missingId;

            id = R.id.view_pager;
            // The assignment requires androidx.viewpager.widget.ViewPager or a subclass; a view of
            // another pager class with this ID would fail the cast.
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) break missingId;

            // Reached only when all six were found. Casting the root to FrameLayout throws
            // ClassCastException for any other root type.
            return new ActivityOrderTrackBinding(
                    (FrameLayout) rootView,
                    buttonView,
                    emptyLayout,
                    logisticsLayout,
                    noticeLayout,
                    tvNotice,
                    viewPager
            );
        }
        // Example: a root with every child except tv_notice reaches here with id equal to
        // R.id.tv_notice, giving a message ending in id/tv_notice.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
