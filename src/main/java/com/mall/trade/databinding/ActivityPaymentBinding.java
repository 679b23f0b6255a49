/*
 * Binds the activity_payment layout under a FrameLayout root, holding eighteen child views: two
 * ConstraintLayouts, two FrameLayouts, two ImageViews, two LinearLayouts, a RecyclerView and nine
 * TextViews. Both inflate overloads build the root from the layout and hand it to bind. bind looks
 * up every child by ID in one fixed order and either returns a binding with all eighteen set or
 * throws, naming the first ID it could not find. Because the constructor is private and called
 * only from bind, a caller cannot obtain a partly filled instance.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ActivityPaymentBinding implements ViewBinding {
    /**
     * Private and typed as FrameLayout; callers reach it through getRoot, which returns that
     * concrete type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout clTitleBar;

    @NonNull
    public final ConstraintLayout combineDialog;

    /**
     * Typed as TextView, so the view with ID confirm_button may be any TextView subclass,
     * including Button.
     */
    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final FrameLayout flTopTip;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivRightBtn;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llPayMsg;

    @NonNull
    public final RecyclerView rvList;

    /**
     * shadowView shares the FrameLayout type with flTopTip and the root. Lookups are by ID, so
     * they cannot be mixed up there, only through the constructor's argument order.
     */
    @NonNull
    public final FrameLayout shadowView;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvPayMoney;

    @NonNull
    public final TextView tvPayMoneyTip;

    @NonNull
    public final TextView tvThirdPayAmount;

    @NonNull
    public final TextView tvThirdPayWay;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTopTip;

    /**
     * The argument order must match the order bind passes the views. Nine arguments are TextViews
     * and two pairs share other types, so a swap would still compile but fill the wrong fields.
     */
    private ActivityPaymentBinding(@NonNull FrameLayout rootView,
                                   @NonNull ConstraintLayout clTitleBar,
                                   @NonNull ConstraintLayout combineDialog,
                                   @NonNull TextView confirmButton,
                                   @NonNull FrameLayout flTopTip,
                                   @NonNull ImageView ivBack,
                                   @NonNull ImageView ivRightBtn,
                                   @NonNull LinearLayout llContent,
                                   @NonNull LinearLayout llPayMsg,
                                   @NonNull RecyclerView rvList,
                                   @NonNull FrameLayout shadowView,
                                   @NonNull TextView tvBalance,
                                   @NonNull TextView tvPay,
                                   @NonNull TextView tvPayMoney,
                                   @NonNull TextView tvPayMoneyTip,
                                   @NonNull TextView tvThirdPayAmount,
                                   @NonNull TextView tvThirdPayWay,
                                   @NonNull TextView tvTitle,
                                   @NonNull TextView tvTopTip) {
        this.rootView = rootView;
        this.clTitleBar = clTitleBar;
        this.combineDialog = combineDialog;
        this.confirmButton = confirmButton;
        this.flTopTip = flTopTip;
        this.ivBack = ivBack;
        this.ivRightBtn = ivRightBtn;
        this.llContent = llContent;
        this.llPayMsg = llPayMsg;
        this.rvList = rvList;
        this.shadowView = shadowView;
        this.tvBalance = tvBalance;
        this.tvPay = tvPay;
        this.tvPayMoney = tvPayMoney;
        this.tvPayMoneyTip = tvPayMoneyTip;
        this.tvThirdPayAmount = tvThirdPayAmount;
        this.tvThirdPayWay = tvThirdPayWay;
        this.tvTitle = tvTitle;
        this.tvTopTip = tvTopTip;
    }

    /**
     * Covariant override of ViewBinding.getRoot, narrowing View to FrameLayout.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are not turned into layout params and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the parent only contributes layout params; the add is done
        // below. A true attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflated and pre-existing roots share the same bind checks.
        return bind(root);
    }

    @NonNull
    public static ActivityPaymentBinding bind(@NonNull View rootView) {
        int id;
        // Each of the eighteen lookups writes id before searching and breaks out on null. That
        // skips the constructor call and lands at the throw with id naming the view that was
        // missing. Later views are not searched once one fails.
        missingId:
        {
            id = R.id.cl_title_bar;
            ConstraintLayout clTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (clTitleBar == null) break missingId;

            id = R.id.combine_dialog;
            ConstraintLayout combineDialog = ViewBindings.findChildViewById(rootView, id);
            if (combineDialog == null) break missingId;

            id = R.id.confirm_button;
            TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) break missingId;

            id = R.id.fl_top_tip;
            FrameLayout flTopTip = ViewBindings.findChildViewById(rootView, id);
            if (flTopTip == null) break missingId;

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) break missingId;

            id = R.id.iv_right_btn;
            ImageView ivRightBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivRightBtn == null) break missingId;

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) break missingId;

            id = R.id.ll_pay_msg;
            LinearLayout llPayMsg = ViewBindings.findChildViewById(rootView, id);
            if (llPayMsg == null) break missingId;

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) break missingId;

            // Typed FrameLayout here; a view of another type with ID shadow_view fails with
            // ClassCastException at this assignment rather than returning null.
            id = R.id.shadow_view;
            FrameLayout shadowView = ViewBindings.findChildViewById(rootView, id);
            if (shadowView == null) break missingId;

            id = R.id.tv_balance;
            TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) break missingId;

            id = R.id.tv_pay;
            TextView tvPay = ViewBindings.findChildViewById(rootView, id);
            if (tvPay == null) break missingId;

            id = R.id.tv_pay_money;
            TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvPayMoney == null) break missingId;

            id = R.id.tv_pay_money_tip;
            TextView tvPayMoneyTip = ViewBindings.findChildViewById(rootView, id);
            if (tvPayMoneyTip == null) break missingId;

            id = R.id.tv_third_pay_amount;
            TextView tvThirdPayAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvThirdPayAmount == null) break missingId;

            id = R.id.tv_third_pay_way;
            TextView tvThirdPayWay = ViewBindings.findChildViewById(rootView, id);
            if (tvThirdPayWay == null) break missingId;

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) break missingId;

            id = R.id.tv_top_tip;
            TextView tvTopTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTopTip == null) break missingId;

            // The root is cast only after all eighteen lookups succeed. A root that is not a
            // FrameLayout throws ClassCastException here.
            return new ActivityPaymentBinding(
                    (FrameLayout) rootView,
                    clTitleBar,
                    combineDialog,
                    confirmButton,
                    flTopTip,
                    ivBack,
                    ivRightBtn,
                    llContent,
                    llPayMsg,
                    rvList,
                    shadowView,
                    tvBalance,
                    tvPay,
                    tvPayMoney,
                    tvPayMoneyTip,
                    tvThirdPayAmount,
                    tvThirdPayWay,
                    tvTitle,
                    tvTopTip
            );
        }
        // Example: if every child exists except tv_pay, the lookups through tv_balance pass and id
        // is R.id.tv_pay at the break. The message then reads "Missing required view with ID:
        // <package>:id/tv_pay".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
