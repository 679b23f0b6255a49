/*
 * Shows a bottom-sheet dialog where the user chooses whether to spend 它品币 on an order. The caller
 * passes the coin info and the current choice with setTapinCoinInfo before showing it, and
 * onActivityCreated renders the balance, the deduction line and the check box. Toggling the check
 * box only changes the dialog's own state; the final state reaches ICoinSelectListener only when
 * the user confirms. Closing or cancelling reports nothing, and the rule button opens
 * TapinCoinUseRuleDialog on top.
 */
package com.mall.trade.module_order.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.module_order.beans.SettleDetailResult;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class TapinCoinSelectDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Receives the check box state at confirm time, true meaning coins are to be used.
     */
    public  interface ICoinSelectListener{
        public void onCoinSelect(boolean select);
    }

    private SettleDetailResult.TapinCoinInfo tapinCoinInfo;
    /**
     * Initial check box state, applied once in onActivityCreated; later toggles do not update it.
     */
    private boolean useCoin;
    private TextView tv_available_coin;
    private TextView tv_dikou;
    private ImageView check_box;
    private ICoinSelectListener callback;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        //调整大小
        Dialog dialog = getDialog();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(dialog1 -> dialog1.dismiss());

        // Bottom-anchored, full-width, content-height window with the bottom-sheet animation, as
        // in the coupon dialog.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.gravity = Gravity.BOTTOM;
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attr.windowAnimations = R.style.BottomDialog_Animation;
        dialog.getWindow().setAttributes(attr);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tapin_coin_select_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tv_available_coin = view.findViewById(R.id.tv_available_coin);
        tv_dikou = view.findViewById(R.id.tv_dikou);
        check_box = view.findViewById(R.id.check_box);
        check_box.setOnClickListener(this);
        view.findViewById(R.id.rule_button).setOnClickListener(this);
        view.findViewById(R.id.close_button).setOnClickListener(this);
        view.findViewById(R.id.confirm_button).setOnClickListener(this);

        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without coin info both texts keep their layout defaults, but the check box still
        // reflects useCoin.
        if(tapinCoinInfo != null) {
            tv_available_coin.setText("账户可用它品币：" + tapinCoinInfo.usable_coin);
            SpannableString spanString = new SpannableString("抵扣 ¥"+tapinCoinInfo.promotion_amount+" 使用" + tapinCoinInfo.deduction_coin + "它品币");
            // Indices 3 up to 4 + length cover "¥" plus the amount, because "抵扣 " fills indices 0
            // to 2. For example, amount "12.50" colours indices 3 to 8, that is "¥12.50".
            // promotion_amount must be non-null for the length call.
            spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#EA5859")),3,4 + tapinCoinInfo.promotion_amount.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_dikou.setText(spanString);
        }
        check_box.setSelected(useCoin);
    }

    public void setTapinCoinInfo(SettleDetailResult.TapinCoinInfo tapinCoinInfo, boolean selected){
        this.tapinCoinInfo = tapinCoinInfo;
        this.useCoin = selected;
    }

    public void setCallback(ICoinSelectListener callback) {
        this.callback = callback;
    }

    /**
     * Reports the check box's current state, not useCoin, so unconfirmed toggles are discarded by
     * close or cancel.
     */
    private void toConfirm() {
        if(callback != null){
            callback.onCoinSelect(check_box.isSelected());
        }
        dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.check_box:
                check_box.setSelected(!check_box.isSelected());
                break;
            case R.id.confirm_button:
                toConfirm();
                break;
            case R.id.rule_button:
                // The rule dialog opens over this sheet, which stays open underneath.
                new TapinCoinUseRuleDialog(getActivity()).show();
                break;
            case R.id.close_button:
                dismiss();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * These overrides only forward visibility and resume events to SensorsData analytics.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
