/*
 * Provides typed access to the views of the activity_user_assets layout: a LinearLayout root, five
 * FrameLayouts and five TextViews. Callers inflate the layout through either inflate overload,
 * which delegates to bind, or bind an existing tree directly. bind fetches the ten child views in
 * a fixed sequence and constructs the object only once all are present; a missing one raises a
 * NullPointerException naming its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ActivityUserAssetsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout balanceBtn;

    @NonNull
    public final FrameLayout brandCoinButton;

    @NonNull
    public final FrameLayout couponBtn;

    @NonNull
    public final FrameLayout taCoinButton;

    @NonNull
    public final TextView tvBrandCoin;

    @NonNull
    public final TextView tvCoin;

    @NonNull
    public final TextView tvVipCardNum;

    @NonNull
    public final TextView txBalance;

    @NonNull
    public final TextView txCoupon;

    @NonNull
    public final FrameLayout vipCardButton;

    private ActivityUserAssetsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout balanceBtn,
                                      @NonNull FrameLayout brandCoinButton, @NonNull FrameLayout couponBtn,
                                      @NonNull FrameLayout taCoinButton, @NonNull TextView tvBrandCoin,
                                      @NonNull TextView tvCoin, @NonNull TextView tvVipCardNum,
                                      @NonNull TextView txBalance, @NonNull TextView txCoupon,
                                      @NonNull FrameLayout vipCardButton) {
        this.rootView = rootView;
        this.balanceBtn = balanceBtn;
        this.brandCoinButton = brandCoinButton;
        this.couponBtn = couponBtn;
        this.taCoinButton = taCoinButton;
        this.tvBrandCoin = tvBrandCoin;
        this.tvCoin = tvCoin;
        this.tvVipCardNum = tvVipCardNum;
        this.txBalance = txBalance;
        this.txCoupon = txCoupon;
        this.vipCardButton = vipCardButton;
    }

    /**
     * Returns the LinearLayout cast in bind, typed more narrowly than the View that ViewBinding
     * declares.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserAssetsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserAssetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_user_assets, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attachment, so a failed bind leaves the root attached to
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivityUserAssetsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups follow the order of the field declarations, and the first null breaks out. If
        // tv_coin and txCoupon are both missing, the exception names tv_coin, and the four ids
        // from tv_vip_card_num onward are never searched.
        missingId:
        {
            id = R.id.balanceBtn;
            FrameLayout balanceBtn = ViewBindings.findChildViewById(rootView, id);
            if (balanceBtn == null) {
                break missingId;
            }

            id = R.id.brand_coin_button;
            FrameLayout brandCoinButton = ViewBindings.findChildViewById(rootView, id);
            if (brandCoinButton == null) {
                break missingId;
            }

            id = R.id.couponBtn;
            FrameLayout couponBtn = ViewBindings.findChildViewById(rootView, id);
            if (couponBtn == null) {
                break missingId;
            }

            id = R.id.ta_coin_button;
            FrameLayout taCoinButton = ViewBindings.findChildViewById(rootView, id);
            if (taCoinButton == null) {
                break missingId;
            }

            id = R.id.tv_brand_coin;
            TextView tvBrandCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvBrandCoin == null) {
                break missingId;
            }

            id = R.id.tv_coin;
            TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvCoin == null) {
                break missingId;
            }

            id = R.id.tv_vip_card_num;
            TextView tvVipCardNum = ViewBindings.findChildViewById(rootView, id);
            if (tvVipCardNum == null) {
                break missingId;
            }

            id = R.id.txBalance;
            TextView txBalance = ViewBindings.findChildViewById(rootView, id);
            if (txBalance == null) {
                break missingId;
            }

            id = R.id.txCoupon;
            TextView txCoupon = ViewBindings.findChildViewById(rootView, id);
            if (txCoupon == null) {
                break missingId;
            }

            id = R.id.vip_card_button;
            FrameLayout vipCardButton = ViewBindings.findChildViewById(rootView, id);
            if (vipCardButton == null) {
                break missingId;
            }

            // Reached only with all ten views found; a root that is not a LinearLayout makes this
            // cast throw ClassCastException.
            return new ActivityUserAssetsBinding((LinearLayout) rootView, balanceBtn, brandCoinButton, couponBtn,
                    taCoinButton, tvBrandCoin, tvCoin, tvVipCardNum, txBalance, txCoupon, vipCardButton);
        }
        // Converts the failing numeric id into its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
