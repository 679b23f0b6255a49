/*
 * Shows a bottom-sheet confirmation for a combined payment that splits an order between the wallet
 * balance and a third-party channel. The caller fills the texts through setInfo and sets the pay
 * and dismiss callbacks before showing it. onActivityCreated writes the texts into the views, and
 * the confirm button runs the pay callback. Each lifecycle and click event is also forwarded to
 * the SensorsData tracking helper.
 */
package com.mall.trade.module_payment.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.mall.trade.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * description: 组合付款-确认付款
 */
public class CombinePayDialog extends DialogFragment {


    /**
     * Runs on every dismiss, including cancel, because a cancelled dialog is also dismissed.
     */
    private Runnable dismissListener;
    /**
     * Runs on each confirm tap; if it is null the tap is only tracked.
     */
    private Runnable payListener;
    /**
     * These three strings are read only in onActivityCreated, so setInfo must be called before the
     * dialog is shown. Otherwise the texts show "null", for example "¥null".
     */
    private String thirdPayWay;
    private String thirdPayAmount;
    private String balance;
    TextView tv_balance;
    TextView tv_third_pay_way;
    TextView tv_third_pay_amount;
    TextView confirm_button;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //窗口不含标题
        int style = DialogFragment.STYLE_NO_TITLE;
        // With no title and the BottomDialog theme, the window is styled in onStart below.
        int theme = R.style.BottomDialog;
        setStyle(style, theme);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // The back button can close the dialog, but a touch outside cannot.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);

        // If there is no window, only the bottom-sheet layout is skipped.
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        // The window spans the full width at the bottom of the screen, as tall as its content,
        // with a slide animation.
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.windowAnimations = R.style.BottomDialog_Animation; // 添加动画
        dialog.getWindow().setAttributes(params);
    }

    // 定义布局
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.combine_pay_dialog, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tv_balance = view.findViewById(R.id.tv_balance);
        tv_third_pay_way = view.findViewById(R.id.tv_third_pay_way);
        tv_third_pay_amount = view.findViewById(R.id.tv_third_pay_amount);
        confirm_button = view.findViewById(R.id.confirm_button);
        // The pay callback runs before the click is tracked; the dialog does not dismiss itself
        // after paying.
        confirm_button.setOnClickListener(view1 -> {
            if (payListener != null) {
                payListener.run();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    // 填充数据
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Example: setInfo("20.00", "Alipay", "5.00") shows balance "¥20.00", label "Alipay：" and
        // button text "Alipay¥5.00".
        tv_balance.setText("¥" + balance);
        tv_third_pay_way.setText(thirdPayWay + "：");
        tv_third_pay_amount.setText("¥" + thirdPayAmount);
        confirm_button.setText(thirdPayWay + "¥" + thirdPayAmount);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The dismiss callback is optional; if it is null, dismissing does nothing more.
        if (dismissListener == null) {
            return;
        }
        dismissListener.run();
    }

    public void setDismissListener(Runnable dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setPayListener(Runnable payListener) {
        this.payListener = payListener;
    }

    /**
     * Argument order is balance, then channel name, then channel amount; amounts are shown as
     * given, with only "¥" added.
     */
    public void setInfo(String balance, String thirdPayWay, String thirdPayAmount) {
        this.balance = balance;
        this.thirdPayWay = thirdPayWay;
        this.thirdPayAmount = thirdPayAmount;
    }

    /**
     * These overrides only forward visibility and resume events to SensorsData, so page tracking
     * keeps up with this fragment.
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
