/*
 * Binds the product put-up layout, a FrameLayout root holding a title, a required marker, an
 * arrow, an editable content field inside a content container, and an ImageWarehouseView for
 * media. The inflate overloads create the root detached, attach it only when asked, and hand it to
 * bind, which checks seven ids in a fixed order. The binding is built only when every lookup
 * succeeds. Otherwise a NullPointerException names the first missing id.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.mall.trade.view.ImageWarehouseView;

/**
 * 商品上架：输入内容与媒体仓
 */
public final class ViewPutUpLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView arrowView;

    @NonNull
    public final LinearLayoutCompat contentLayout;

    @NonNull
    public final AppCompatEditText contentView;

    /**
     * Custom view from com.mall.trade.view; the layout element with id mediaWarehouseView must be
     * this class for the cast in bind to hold.
     */
    @NonNull
    public final ImageWarehouseView mediaWarehouseView;

    @NonNull
    public final AppCompatTextView mustView;

    @NonNull
    public final AppCompatTextView textView;

    @NonNull
    public final AppCompatTextView titleView;

    /**
     * Parameters arrive in the order bind resolves them: arrow, content container, edit field,
     * media view, then the three text views mustView, textView and titleView.
     */
    private ViewPutUpLayoutBinding(@NonNull FrameLayout rootView2, @NonNull AppCompatImageView appCompatImageView,
            @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull AppCompatEditText appCompatEditText,
            @NonNull ImageWarehouseView imageWarehouseView, @NonNull AppCompatTextView appCompatTextView,
            @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3) {
        this.rootView = rootView2;
        this.arrowView = appCompatImageView;
        this.contentLayout = linearLayoutCompat;
        this.contentView = appCompatEditText;
        this.mediaWarehouseView = imageWarehouseView;
        this.mustView = appCompatTextView;
        this.textView = appCompatTextView2;
        this.titleView = appCompatTextView3;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewPutUpLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Detached inflation with no parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewPutUpLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false, so the returned view is the layout root, which bind needs;
        // the parent still supplies layout params.
        View inflate = layoutInflater.inflate(R.layout.view_put_up_layout, viewGroup, false);
        // When z is true, viewGroup must not be null.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ViewPutUpLayoutBinding bind(@NonNull View view) {
        // i holds the id of the current lookup, so a failure reports exactly that one.
        int i = R.id.arrowView;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (appCompatImageView != null) {
            i = R.id.contentLayout;
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
            if (linearLayoutCompat != null) {
                i = R.id.contentView;
                AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, i);
                if (appCompatEditText != null) {
                    i = R.id.mediaWarehouseView;
                    ImageWarehouseView imageWarehouseView = (ImageWarehouseView) ViewBindings.findChildViewById(view, i);
                    if (imageWarehouseView != null) {
                        i = R.id.mustView;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                        if (appCompatTextView != null) {
                            i = R.id.textView;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                            if (appCompatTextView2 != null) {
                                i = R.id.titleView;
                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                if (appCompatTextView3 != null) {
                                    // The root is cast to FrameLayout only after all children are
                                    // found, so a root of another type fails here with
                                    // ClassCastException.
                                    return new ViewPutUpLayoutBinding((FrameLayout) view, appCompatImageView,
                                            linearLayoutCompat, appCompatEditText, imageWarehouseView,
                                            appCompatTextView, appCompatTextView2, appCompatTextView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if mustView is missing, i equals R.id.mustView when control falls through, and
        // textView and titleView are never searched.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
