/*
 * Lets the user pick WeChat Pay or Alipay for a recharge whose type, card id and amount were set
 * through setPayInfo, then asks the server to create the payment. The server reply decides the
 * route. When is_use_ys is 1, the raw pay data and recharge number go to YinShengPayActivity;
 * otherwise the pay JSON is unpacked and passed to the WeChat or Alipay activity. The pay button
 * label is built from amount when the view is created, so setPayInfo has to be called before the
 * dialog is shown. A payment activity event on the bus closes the dialog.
 */
package com.mall.trade.module_vip_member.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mall.trade.R;
import com.mall.trade.activity.AlipayActivity;
import com.mall.trade.config.Constants;
import com.mall.trade.module_order.dialog.CommonDialogFragment;
import com.mall.trade.module_payment.activity.WeCatPayActivity;
import com.mall.trade.module_vip_member.model.VipCardModel;
import com.mall.trade.module_vip_member.resp.RechargePayResp;
import com.mall.trade.module_vip_member.ui.YinShengPayActivity;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.event_bus_util.EventBusData;
import com.mall.trade.util.event_bus_util.EventbusUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

/**
 * 充值之充值确认
 */
public class RechargePayDialog extends CommonDialogFragment implements View.OnClickListener {
    private TextView pay_button;
    /**
     * Each button's selected state marks the chosen payment method, and its first child is the
     * visible indicator.
     */
    private ConstraintLayout wechat_button, zhifubao_button;

    /**
     * One of RechargeDialog's type constants; the pay request maps it to 1 for RECHARGE_ONLY and
     * to 2 otherwise.
     */
    private int type;
    private String card_id;
    private String amount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置Dialog Style
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // 配置Dialog
        Dialog dialog = getDialog();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams wlp = dialog.getWindow().getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.windowAnimations = R.style.BottomDialog_Animation;
        dialog.getWindow().setAttributes(wlp);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.recharge_pay_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        wechat_button = view.findViewById(R.id.wechat_button);
        zhifubao_button = view.findViewById(R.id.zhifubao_button);
        pay_button = view.findViewById(R.id.pay_button);
        // Appends the amount to the layout's label; an amount of 100 adds " ¥100".
        pay_button.setText(pay_button.getText().toString() + " ¥" + amount);
        // WeChat starts selected, so getPayWay returns a method unless both buttons are
        // deselected.
        onPaySelect(wechat_button, true);
        view.findViewById(R.id.wechat_button).setOnClickListener(this);
        view.findViewById(R.id.zhifubao_button).setOnClickListener(this);
        view.findViewById(R.id.pay_button).setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(@org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventbusUtil.register(this);
    }

    /**
     * 选择
     */
    private void onPaySelect(ConstraintLayout button, boolean select) {
        button.setSelected(select);
        // INVISIBLE rather than GONE keeps the layout from shifting when the selection changes.
        button.getChildAt(0).setVisibility(select ? View.VISIBLE : View.INVISIBLE);
    }

    public void setPayInfo(int type, String card_id, String amount) {
        this.type = type;
        this.card_id = card_id;
        this.amount = amount;
    }

    private String getPayWay() {
        // WeChat is checked first; the click handler keeps only one method selected.
        if (wechat_button.isSelected()) {
            return "weixin";
        } else if (zhifubao_button.isSelected()) {
            return "alipay";
        } else {
            return null;
        }

    }

    private void toPay() {
        String payway = getPayWay();
        if (TextUtils.isEmpty(payway)) {
            ToastUtils.showToastShortError("请选择支付方式");
            return;
        }

        showLoadingView();
        VipCardModel model = new VipCardModel();
        // The fourth argument is 1 for RECHARGE_ONLY and 2 for SIGN or RENEWAL.
        model.rechargePay(card_id, amount, payway, type == RechargeDialog.RECHARGE_ONLY ? 1 : 2, new OnRequestCallBack<RechargePayResp>() {
            @Override
            public void onSuccess(String requestTag, RechargePayResp resp) {
                if (resp.isSuccess()) {
                    // is_use_ys equal to 1 sends the unparsed pay string and the recharge number
                    // to YinShengPayActivity; any other value parses the pay string here.
                    if (resp.data.is_use_ys == 1) {
                        if ("weixin".equals(payway)) {
                            yinshengWithWeixinPay(resp.data.pay, resp.data.recharge_no);
                        } else if ("alipay".equals(payway)) {
                            yinshengWithZhifubaoPay(resp.data.pay, resp.data.recharge_no);
                        }
                    } else {
                        if ("weixin".equals(payway)) {
                            weixinPay(resp.data.pay);
                        } else if ("alipay".equals(payway)) {
                            alipay(resp.data.pay);
                        }
                    }
                } else {
                    ToastUtils.showToastShortError(resp.message);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Hides the loader shown before the request.
                dismissLoadingView();
            }
        });
    }

    private void yinshengWithWeixinPay(String payData, String rechargeNo) {
        YinShengPayActivity.launch(getActivity(), YinShengPayActivity.PAY_TYPE_WECHAT, payData, rechargeNo);
    }

    private void yinshengWithZhifubaoPay(String payData, String rechargeNo) {
        YinShengPayActivity.launch(getActivity(), YinShengPayActivity.PAY_TYPE_ZHIFUBAO, payData, rechargeNo);
    }

    private void weixinPay(String pay) {
        try {
            Intent intent = new Intent(getActivity(), WeCatPayActivity.class);
            // pay is a JSON object whose pay_data field is itself a JSON string; call_back_data is
            // passed along unchanged.
            JSONObject pay_data = new JSONObject(pay);
            String data = pay_data.getString("pay_data");
            intent.putExtra("data", data);
            intent.putExtra("call_back_data", pay_data.getString("call_back_data"));
            JSONObject wxObj = new JSONObject(data);
            // The app id from the inner pay data is stored in the shared Constants.APP_ID before
            // the WeChat activity starts.
            Constants.APP_ID = wxObj.getString("appid");
            startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showToastShortError("微信支付失败，请选择其他方式");
        }
    }

    private void alipay(String pay) {
        try {
            Intent intent = new Intent(getActivity(), AlipayActivity.class);
            JSONObject pay_data = new JSONObject(pay);
            intent.putExtra("data", pay_data.getString("pay_data"));
            intent.putExtra("call_back_data", pay_data.getString("call_back_data"));
            startActivity(intent);
        } catch (JSONException e) {
            ToastUtils.showToastShortError("支付宝支付失败，请选择其他方式");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pay_button:
                toPay();
                break;
            case R.id.wechat_button:
            case R.id.zhifubao_button:
                // Both buttons are updated, so the tapped one becomes selected and the other is
                // cleared.
                onPaySelect(wechat_button, v.getId() == R.id.wechat_button);
                onPaySelect(zhifubao_button, v.getId() == R.id.zhifubao_button);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventbusUtil.unregister(this);
    }

    /**
     * 接收eventbus事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusData event) {
        if (null == event) {
            return;
        }

        // Closes on the payment activity event, the same code RechargeDialog listens for.
        if (event.isHaveCode(EventBusData.CODE_PAYMENT_ACTIVITY)) {   //关闭
            dismiss();
        }
    }
}
