/*
 * Binds the fragment_available_money layout: a LinearLayout root and three TextViews found by id.
 * Both inflate overloads funnel into bind. bind checks cash_button, tv_money and tv_money_info in
 * that order and constructs the binding only once all three are found. Otherwise it throws with
 * the resource name of the first id that is missing.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class FragmentAvailableMoneyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cashButton;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvMoneyInfo;

    private FragmentAvailableMoneyBinding(@NonNull LinearLayout rootView,
            @NonNull TextView cashButton, @NonNull TextView tvMoney, @NonNull TextView tvMoneyInfo) {
        this.rootView = rootView;
        this.cashButton = cashButton;
        this.tvMoney = tvMoney;
        this.tvMoneyInfo = tvMoneyInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAvailableMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached and without layout params from a container; the
        // caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAvailableMoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; the explicit addView below runs only when asked, and it needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.fragment_available_money, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAvailableMoneyBinding bind(@NonNull View rootView) {
        // On a missing child, id holds the id of the first view not found.
        int id;
        // Each null lookup breaks to the error path. Because of the order, a layout lacking both
        // tv_money and tv_money_info reports tv_money.
        missingId: {
            id = R.id.cash_button;
            // The generic lookup casts to TextView on assignment, so a view of another type under
            // this id throws ClassCastException instead of yielding null.
            TextView cashButton = ViewBindings.findChildViewById(rootView, id);
            if (cashButton == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_money_info;
            TextView tvMoneyInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyInfo == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new FragmentAvailableMoneyBinding((LinearLayout) rootView, cashButton, tvMoney,
                    tvMoneyInfo);
        }
        // The full resource name, in package:type/entry form, goes into the message so the failing
        // view can be identified.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
