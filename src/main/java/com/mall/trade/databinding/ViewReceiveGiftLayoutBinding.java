/*
 * Binds the receive-gift prompt dialog layout, a FrameLayout root with cancel and confirm buttons
 * and a message text view. The inflate overloads produce a detached root, attach it when asked,
 * and hand it to bind. bind resolves the two buttons and the text and builds the binding only if
 * all three are found.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

/**
 * 领取赠品提示对话框
 */
public final class ViewReceiveGiftLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView confirmButton;

    /**
     * The same object as rootView; bind passes the cast root for both rather than looking it up.
     */
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final AppCompatTextView textView;

    private ViewReceiveGiftLayoutBinding(@NonNull FrameLayout rootView2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull FrameLayout frameLayout, @NonNull AppCompatTextView appCompatTextView) {
        this.rootView = rootView2;
        this.cancelButton = textView;
        this.confirmButton = textView2;
        this.rootLayout = frameLayout;
        this.textView = appCompatTextView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewReceiveGiftLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewReceiveGiftLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Always inflated detached so bind receives the layout root itself; viewGroup only shapes
        // layout params.
        View inflate = layoutInflater.inflate(R.layout.view_receive_gift_layout, viewGroup, false);
        // z true requires a non-null viewGroup, since addView is called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ViewReceiveGiftLayoutBinding bind(@NonNull View view) {
        int i = R.id.cancel_button;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.confirm_button;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                // The cast happens after both buttons are found, so a root that is not a
                // FrameLayout fails here with ClassCastException before the text view is searched.
                FrameLayout frameLayout = (FrameLayout) view;
                i = R.id.textView;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                if (appCompatTextView != null) {
                    return new ViewReceiveGiftLayoutBinding(frameLayout, textView, textView2, frameLayout, appCompatTextView);
                }
            }
        }
        // For example, a missing confirm_button leaves i at R.id.confirm_button, so the message
        // names it and the textView id is never checked.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
