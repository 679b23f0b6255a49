/*
 * Hands a recharge payment off to either a WeChat mini program page or Alipay, then lets the user
 * confirm the result by asking the server for the recharge order's status. launch packs the
 * payment type, the jump parameter string and the recharge number into extras. onCreate reads
 * them, labels the screen for the chosen type and, after a delay, opens the payment app. Both
 * buttons go through checkOrderStatus, which re-opens the payment app, shows a toast, or on
 * success posts a payment-success event and closes the screen.
 */
package com.mall.trade.module_vip_member.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.activity.BaseActivity;
import com.mall.trade.module_vip_member.model.YinShengPayModel;
import com.mall.trade.module_vip_member.resp.YinShengPayResp;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.WechatUtil;
import com.mall.trade.util.event_bus_util.EventBusData;
import com.mall.trade.util.event_bus_util.EventbusUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.xutils.common.Callback;

/**
 * @Description 银盛支付
 *
 */
public class YinShengPayActivity extends BaseActivity {

    private final String TAG = getClass().getSimpleName();

    /**
     * Created while the activity is constructed on the main thread, so the delayed jump runs on
     * the UI thread where the loading view can be changed.
     */
    private Handler mHandler = new Handler();

    /**
     * initView and jumpThirdPayWay treat any value other than PAY_TYPE_WECHAT as Alipay.
     */
    private int type = PAY_TYPE_WECHAT; // 收款方式 1=微信 2=支付宝
    /**
     * Appended unchanged as the pay_str value in both the WeChat mini program path and the Alipay
     * URL.
     */
    private String data = null; // 支付跳转参数
    /**
     * Order number sent to checkPayStatus when either button is tapped.
     */
    private String rechargeNo = null;

    public static final int PAY_TYPE_WECHAT = 1;
    public static final int PAY_TYPE_ZHIFUBAO = 2;

    /**
     * @param context
     * @param type
     * @param data         支付跳转参数
     * @param refreshToken 充值订单号
     */
    public static void launch(Activity context, int type, String data, String refreshToken) {
        Intent intent = new Intent(context, YinShengPayActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("data", data);
        // The refreshToken argument is stored under recharge_no and read back into rechargeNo by
        // handleBundle.
        intent.putExtra("recharge_no", refreshToken);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_yin_sheng_pay);

        // 透明状态栏
        transparentStatusBar();
        switchStatusColor(true);

        // Extras must be read before initView, since the title, icon and message depend on type,
        // and before the jump, which needs data.
        handleBundle();
        initView();
        // The first jump waits 1500 ms, leaving the screen's message and the loading view up
        // before the payment app opens; re-pays from checkOrderStatus pass false and wait 10 ms.
        jumpThirdPayWay(true);
    }

    private void handleBundle() {
        Intent intent = getIntent();
        // Without an intent the defaults stay in place: WeChat type, with null data and order
        // number.
        if (intent == null) {
            return;
        }

        type = intent.getIntExtra("type", PAY_TYPE_WECHAT);
        data = intent.getStringExtra("data");
        rechargeNo = intent.getStringExtra("recharge_no");
    }

    private void initView() {
        initTitleBar(type == PAY_TYPE_WECHAT ? "微信支付" : "支付宝支付");
        ImageView ivPayImage = findViewById(R.id.iv_pay_image);
        TextView tvPayMsg = findViewById(R.id.tv_pay_msg);

        ivPayImage.setImageResource(type == PAY_TYPE_WECHAT ? R.mipmap.ic_yin_sheng_wechat : R.mipmap.ic_yinsheng_zhifubao);
        tvPayMsg.setText(type == PAY_TYPE_WECHAT ? "即将跳转至微信支付" : "即将跳转至支付宝支付");

        findViewById(R.id.re_pay_button).setOnClickListener(this::rePayButtonClick);
        findViewById(R.id.finish_button).setOnClickListener(this::finishButtonClick);
    }

    /**
     * 跳到第三方支付
     *
     * @param isWait
     */
    private void jumpThirdPayWay(boolean isWait) {
        // The loading view shown here is dismissed inside the posted runnable, after the jump has
        // been started.
        showLoadingView();
        mHandler.postDelayed(() -> {
            if (type == PAY_TYPE_WECHAT) {
                jumpWechatPay();
            } else {
                jumpZhifubaoPay();
            }
            dismissLoadingView();
        }, isWait ? 1500 : 10);
    }

    /**
     * 跳转微信支付
     */
    private void jumpWechatPay() {
        // Opens the ys-payment mini program page in WeChat, passing the jump parameters as
        // pay_str.
        WechatUtil.openWechatApp(getApplicationContext(), "pages/ys-payment/ys-payment?pay_str=" + data);
    }

    /**
     * 跳转支付宝支付
     */
    private void jumpZhifubaoPay() {
        try {
            String url = "alipays://platformapi/startapp?appId=YOUR_ALIPAY_APP_ID&page=pages/ys-payment/ys-payment?pay_str=" + data;
            // ACTION_VIEW on an alipays URL throws when no installed app handles it, and the catch
            // turns that into an install prompt.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            ToastUtils.showToastShortError("您未安装支付宝，请先安装支付宝");
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 重新支付
     *
     * @param v
     */
    private void rePayButtonClick(View v) {
        // Re-pay sends a pending or failed order back to the payment app; Finish only reports the
        // status.
        checkOrderStatus(true);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 完成
     *
     * @param v
     */
    private void finishButtonClick(View v) {
        checkOrderStatus(false);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 微信支付成功，通知要求的接口
     */
    private void wechatPaySuccess() {
        // Uses WeChat's PayResp with errCode 0 so listeners for CODE_PAYMENT_ACTIVITY with logic
        // type pay_call_back see a successful payment; type is not checked, so Alipay orders post
        // the same event.
        EventBusData busData = new EventBusData();
        busData.addCode(EventBusData.CODE_PAYMENT_ACTIVITY);
        busData.setLogicType("pay_call_back");
        PayResp payResp = new PayResp();
        payResp.errCode = 0;
        busData.setParameter(payResp);
        EventbusUtil.post(busData);

        // Closes this screen once the event is posted.
        onBackPressed();
    }

    // 查询充值的支付状态，用于第三方支付
    private void checkOrderStatus(boolean isRePay) {
        // The loading view shown here is dismissed in onFinished.
        showLoadingView();
        YinShengPayModel model = new YinShengPayModel();
        model.checkPayStatus(rechargeNo, new OnRequestCallBack<YinShengPayResp>() {
            @Override
            public void onSuccess(String tag, YinShengPayResp result) {
                if (result.isSuccess()) {
                    // Status codes in data are 1 waiting, 2 processing, 3 success and 4 failed,
                    // and any other value does nothing. Example: re-pay with status 1 calls
                    // jumpThirdPayWay(false) and the app opens after 10 ms, while finish with
                    // status 1 only shows the reminder toast.
                    switch (result.data) {
                        case 1: // 待支付
                            if (isRePay) {
                                jumpThirdPayWay(false);
                            } else {
                                ToastUtils.showToastShortError("还未获取到支付完成状态，请检查后重新支付");
                            }
                            break;
                        case 2: // 处理中
                            ToastUtils.showToastShort("充值中，请稍等几秒钟");
                            break;
                        case 3: // 充值成功
                            ToastUtils.showToastShort(isRePay ? "您已支付成功" : "支付成功");
                            wechatPaySuccess();
                            break;
                        case 4: // 失败
                            ToastUtils.showToastShort("充值失败");
                            // A failure shows its toast for both buttons, but only re-pay opens
                            // the payment app again.
                            if (isRePay) {
                                jumpThirdPayWay(false);
                            }
                            break;
                    }
                } else {
                    ToastUtils.showToastShortError(result.message);
                }
            }

            @Override
            public void onFinished() {
                dismissLoadingView();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
            }
        });
    }
}
