/*
 * Shows a bottom dialog with a remittance code and lets the user void that code through a network
 * request. The caller sets the code (setOrderInfo or setRemitCode) and an optional CallBack, then
 * shows the dialog. The text setters (setTitle, setChangeCode, setDelRemitCode) touch views that
 * exist only after onViewCreated, so the show overload runs a UiCallBack 200 ms after showing to
 * give a place for them. Confirming sends the void request. When a successful result is stored,
 * the dialog closes and CallBack is notified.
 */
package com.mall.trade.module_order.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.R;
import com.mall.trade.module_order.beans.OrderBean;
import com.mall.trade.module_order.beans.OrderCouponListResult;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.net_util.EPNetUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.xutils.http.RequestParams;

public class TransferAccountsDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Shown in tv_code and sent as the remit_code parameter. It stays empty if no setter is
     * called.
     */
    private String remitCode = "";

    private TextView tv_code;
    private TextView tvTitle;
    private TextView tv_text1;
    private TextView confirmButton;

    private View cl_loading_layout;
    private View iv_loading;

    private CallBack callBack;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_order_transfer_accounts, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tv_code = view.findViewById(R.id.tv_code);
        tvTitle = view.findViewById(R.id.tvTitle);
        tv_text1 = view.findViewById(R.id.tv_text1);
        confirmButton = view.findViewById(R.id.confirm_button);

        cl_loading_layout = view.findViewById(R.id.cl_common_loading_parent);
        iv_loading = view.findViewById(R.id.iv_loading);

        view.findViewById(R.id.cancel_button).setOnClickListener(this);
        view.findViewById(R.id.confirm_button).setOnClickListener(this);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        dialog.setCancelable(true);
        // Back still cancels the dialog, but a touch outside it does not.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.windowAnimations = R.style.BottomDialog_Animation;
        window.setAttributes(attributes);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The code is written 500 ms after the activity is created, so a setRemitCode call made
        // before then is still shown.
        new Handler().postDelayed(() -> tv_code.setText(remitCode), 500);
    }

    public interface UiCallBack {
        void callBack(TransferAccountsDialog dialog);
    }

    /**
     * The callback must not be null. It runs on the main thread 200 ms after show, not straight
     * away.
     */
    public void show(@NonNull FragmentManager manager, @Nullable String tag, UiCallBack callBack) {
        super.show(manager, tag);
        new Handler().postDelayed(() -> callBack.callBack(this), 200);
    }

    public TransferAccountsDialog setOrderInfo(OrderBean orderInfo) {
        // orderInfo must not be null; only its remit_code is kept.
        remitCode = orderInfo.remit_code;
        return this;
    }

    public TransferAccountsDialog setRemitCode(String data) {
        remitCode = data;
        return this;
    }

    public TransferAccountsDialog setTitle(String text) {
        // tvTitle must already be bound. An empty or null title hides the view rather than leaving
        // a blank line.
        tvTitle.setText(text);
        tvTitle.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        return this;
    }

    public TransferAccountsDialog setChangeCode() {
        setTitle("订单变更提醒");
        tv_text1.setText("当前选择的订单发生了变更，如确认选择请作废当前汇款码并生成新的汇款码，请注意使用新的汇款码进行转账");
        confirmButton.setText("确认选择并\n作废汇款码");
        // Replaces the listener set in onViewCreated, so the confirm branch of onClick no longer
        // runs for this button. Tracking is therefore done here instead.
        confirmButton.setOnClickListener(v -> {
            delRemitCode();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return this;
    }

    public TransferAccountsDialog setDelRemitCode() {
        // Same void action as setChangeCode, with different title, body and button text.
        setTitle("作废汇款码");
        tv_text1.setText("如需修改合并支付订单，请先作废汇款码");
        confirmButton.setText("我已知晓\n并确认作废");
        confirmButton.setOnClickListener(v -> {
            delRemitCode();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return this;
    }

    /**
     * Sends a GET with only remit_code. The response is parsed as an OrderCouponListResult, of
     * which only the success flag and message are used.
     */
    private void delRemitCode() {
        showLoading();
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.API_BANK_TRANSFER_DEL_REMIT_CODE);
        params.addQueryStringParameter("remit_code", remitCode);
        Logger.v("requestOrderCouponList", " == " + params.toString());

        EPNetUtils.get(params, new OnRequestCallBack<OrderCouponListResult>() {
            @Override
            public void onSuccess(String result, OrderCouponListResult resultData) {
                if (resultData.isSuccess()) {
                    isSuccess = true;
                    this.resultData = resultData;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                dismissLoading();
                // On failure the spinner is hidden and the dialog stays open, and CallBack is not
                // called.
                if (resultData == null) {
                    return;
                }

                // Allows dismissal even if the request finishes after the host has saved its
                // state, where a plain dismiss would throw.
                dismissAllowingStateLoss();
                if (callBack != null) {
                    callBack.callBack();
                }
            }
        });
    }

    private void onConfirm() {
        delRemitCode();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_button:
                onConfirm();
                break;

            case R.id.cancel_button:
                dismiss();
                break;
        }

        // Clicks are tracked after handling. A confirm button whose listener was replaced never
        // reaches this method.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void showLoading() {
        cl_loading_layout.setVisibility(View.VISIBLE);
        // Same spinner as in the coupon dialog: one turn per second around the centre, repeating
        // until cleared.
        RotateAnimation anim = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lin = new LinearInterpolator();
        anim.setInterpolator(lin);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setDuration(1000);
        iv_loading.startAnimation(anim);
    }

    private void dismissLoading() {
        iv_loading.clearAnimation();
        cl_loading_layout.setVisibility(View.GONE);
    }

    /**
     * Optional and chainable; a null callback is skipped when the void succeeds.
     */
    public TransferAccountsDialog setCallBack(CallBack callBack) {
        this.callBack = callBack;
        return this;
    }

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

    /**
     * Called at most once per successful void request, after the dialog has been dismissed.
     */
    public interface CallBack {
        void callBack();
    }
}
