/*
 * Binds the personal-center store reporting layout to a button, a frame and a text view, inflating
 * it straight into a caller-supplied parent. It looks up member_btn, members_layout and
 * members_time_remaining, the same three ids as the member bar binding, so its fields carry those
 * names. inflate adds the content to the parent and then binds the parent, so getRoot() is that
 * parent.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

import java.util.Objects;

/**
 * 个人中心门店上报
 */
public final class ViewPersonalCenterStoreReportingLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView memberBtn;

    @NonNull
    public final FrameLayout membersLayout;

    @NonNull
    public final TextView membersTimeRemaining;

    private ViewPersonalCenterStoreReportingLayoutBinding(@NonNull View view, @NonNull TextView textView, @NonNull FrameLayout frameLayout, @NonNull TextView textView2) {
        this.rootView = view;
        this.memberBtn = textView;
        this.membersLayout = frameLayout;
        this.membersTimeRemaining = textView2;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewPersonalCenterStoreReportingLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // The parent is required because it becomes the binding root; null fails here with the
        // message "parent".
        Objects.requireNonNull(viewGroup, "parent");
        // With a non-null parent this inflate call attaches the content itself, so no addView is
        // needed.
        layoutInflater.inflate(R.layout.view_personal_center_store_reporting_layout, viewGroup);
        return bind(viewGroup);
    }

    @NonNull
    public static ViewPersonalCenterStoreReportingLayoutBinding bind(@NonNull View view) {
        // The ids are checked in a fixed order, and i keeps the one that failed so the exception
        // names it.
        int i = R.id.member_btn;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.members_layout;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
            if (frameLayout != null) {
                i = R.id.members_time_remaining;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    return new ViewPersonalCenterStoreReportingLayoutBinding(view, textView, frameLayout, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
