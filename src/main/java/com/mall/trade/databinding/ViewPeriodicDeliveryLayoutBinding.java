/*
 * Binds the periodic delivery configuration layout, whose root is a ConstraintLayout, to typed
 * fields. Callers reach its address row, contact texts, two lists, fee and price texts, tips and
 * submit button without repeated lookups. Both inflate overloads end in bind, which resolves
 * twelve child ids in a fixed order and builds the object only when every lookup succeeds. The
 * binding holds view references and no other state. Callers must go through inflate or bind
 * because the constructor is private.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

/**
 * 周期配送配置Layout
 */
public final class ViewPeriodicDeliveryLayoutBinding implements ViewBinding {
    /**
     * The inflated root itself, returned by getRoot. The trailing underscore keeps it apart from
     * the public rootView field, which is a LinearLayoutCompat child with the id rootView.
     */
    @NonNull
    private final ConstraintLayout rootView_;

    @NonNull
    public final LinearLayoutCompat addressButton;

    @NonNull
    public final AppCompatTextView addressNameView;

    @NonNull
    public final AppCompatImageView deliveryIconView;

    @NonNull
    public final AppCompatTextView mobileView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Same object as rootView_, because bind passes the cast root for both; it is not looked up by
     * id.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Child found by the id rootView, not the layout root; getRoot() returns the ConstraintLayout
     * instead.
     */
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView shippingFeeView;

    @NonNull
    public final AppCompatTextView submitButton;

    @NonNull
    public final AppCompatTextView tipsView;

    @NonNull
    public final AppCompatTextView totalPriceView;

    @NonNull
    public final RecyclerView typeListView;

    @NonNull
    public final AppCompatTextView underlineShippingFeeView;

    /**
     * Stores the views exactly as bind resolved them. The first and seventh arguments receive the
     * same root instance, and rootView2 fills the public rootView field.
     */
    private ViewPeriodicDeliveryLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat addressButton, @NonNull AppCompatTextView addressNameView,
            @NonNull AppCompatImageView deliveryIconView, @NonNull AppCompatTextView mobileView,
            @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootLayout,
            @NonNull LinearLayoutCompat rootView2, @NonNull AppCompatTextView shippingFeeView,
            @NonNull AppCompatTextView submitButton, @NonNull AppCompatTextView tipsView,
            @NonNull AppCompatTextView totalPriceView, @NonNull RecyclerView typeListView,
            @NonNull AppCompatTextView underlineShippingFeeView) {
        this.rootView_ = rootView;
        this.addressButton = addressButton;
        this.addressNameView = addressNameView;
        this.deliveryIconView = deliveryIconView;
        this.mobileView = mobileView;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.rootView = rootView2;
        this.shippingFeeView = shippingFeeView;
        this.submitButton = submitButton;
        this.tipsView = tipsView;
        this.totalPriceView = totalPriceView;
        this.typeListView = typeListView;
        this.underlineShippingFeeView = underlineShippingFeeView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView_;
    }

    @NonNull
    public static ViewPeriodicDeliveryLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewPeriodicDeliveryLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // Always inflates detached and passes the parent only so the root's layout params come
        // from it. Attaching is done by hand below, so bind gets the same root view either way.
        View inflate = layoutInflater.inflate(R.layout.view_periodic_delivery_layout, viewGroup, false);
        // When z is true the parent must be non-null, as addView is called on it directly.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ViewPeriodicDeliveryLayoutBinding bind(@NonNull View view) {
        // i always holds the id being looked up, so when a lookup fails the exception below names
        // that exact id.
        int i = R.id.address_button;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
        if (linearLayoutCompat != null) {
            i = R.id.address_name_view;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (appCompatTextView != null) {
                i = R.id.delivery_icon_view;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                if (appCompatImageView != null) {
                    i = R.id.mobile_view;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                    if (appCompatTextView2 != null) {
                        i = R.id.recycler_view;
                        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, i);
                        if (recyclerView2 != null) {
                            // The root is cast rather than looked up, so a layout whose top
                            // element is not a ConstraintLayout fails here with a
                            // ClassCastException.
                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                            i = R.id.rootView;
                            LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
                            if (linearLayoutCompat2 != null) {
                                i = R.id.shippingFeeView;
                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                if (appCompatTextView3 != null) {
                                    i = R.id.submitButton;
                                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                    if (appCompatTextView4 != null) {
                                        i = R.id.tips_view;
                                        AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                        if (appCompatTextView5 != null) {
                                            i = R.id.total_price_view;
                                            AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                            if (appCompatTextView6 != null) {
                                                i = R.id.typeListView;
                                                RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                                if (recyclerView3 != null) {
                                                    i = R.id.underlineShippingFeeView;
                                                    AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                    if (appCompatTextView7 != null) {
                                                        return new ViewPeriodicDeliveryLayoutBinding(constraintLayout, linearLayoutCompat, appCompatTextView, appCompatImageView, appCompatTextView2, recyclerView2, constraintLayout, linearLayoutCompat2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, recyclerView3, appCompatTextView7);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returns null. For example, if total_price_view is absent, i
        // was last set to R.id.total_price_view, so the message gives that resource's full name
        // and the later ids are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
