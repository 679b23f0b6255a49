/*
 * Binds the personal-center member bar to its button, its frame and its remaining-time text. The
 * layout is inflated straight into a caller-supplied parent. inflate adds the layout's content to
 * that parent and then binds the parent itself, so getRoot() returns the parent rather than a view
 * of its own. bind requires all three ids to be present and throws otherwise.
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
 * 个人中心
 * 顶部分会员
 */
public final class ViewPersonalCenterMemberBarLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView memberBtn;

    @NonNull
    public final FrameLayout membersLayout;

    @NonNull
    public final TextView membersTimeRemaining;

    private ViewPersonalCenterMemberBarLayoutBinding(@NonNull View rootView2, @NonNull TextView textView, @NonNull FrameLayout frameLayout, @NonNull TextView textView2) {
        this.rootView = rootView2;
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
    public static ViewPersonalCenterMemberBarLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // A parent is mandatory because the parent becomes the binding root; a null parent fails
        // here with the message "parent".
        Objects.requireNonNull(viewGroup, "parent");
        // The two-argument inflate attaches the inflated content to viewGroup when it is non-null,
        // so nothing needs adding by hand.
        layoutInflater.inflate(R.layout.view_personal_center_member_bar_layout, viewGroup);
        return bind(viewGroup);
    }

    @NonNull
    public static ViewPersonalCenterMemberBarLayoutBinding bind(@NonNull View view) {
        // i tracks the current id, so a failed lookup reports which one was missing; for example,
        // a missing members_layout stops the search before members_time_remaining.
        int i = R.id.member_btn;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.members_layout;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
            if (frameLayout != null) {
                i = R.id.members_time_remaining;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    return new ViewPersonalCenterMemberBarLayoutBinding(view, textView, frameLayout, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
