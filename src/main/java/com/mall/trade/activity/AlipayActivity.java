/*
 * Runs an Alipay payment for the order string passed in the "data" extra and reports the result
 * over the event bus. When the extra is non-empty, onCreate starts a background thread that calls
 * PayTask.pay, which blocks until the payment flow ends. The result string is sent as a
 * SDK_PAY_FLAG message to mHandler, which runs on the main thread, wraps it in a PayResult, posts
 * it as a "pay_call_back" event for the payment screen and finishes the activity. With an empty
 * extra, no payment starts.
 */
package com.mall.trade.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Window;

import com.alipay.sdk.app.PayTask;
import com.mall.trade.R;
import com.mall.trade.entity.PayResult;
import com.mall.trade.util.event_bus_util.EventBusData;
import com.mall.trade.util.event_bus_util.EventbusUtil;

/**
 * 支付宝SDK调用界面
 * */

public class AlipayActivity extends Activity {
    private static final int SDK_PAY_FLAG = 1;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            // Messages with any other code are ignored.
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    try {
                        EventBusData eventBusData = new EventBusData();
                        eventBusData.addCode(EventBusData.CODE_PAYMENT_ACTIVITY);
                        eventBusData.setLogicType("pay_call_back");
                        eventBusData.setParameter(payResult);
                        EventbusUtil.post(eventBusData);
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                default:
                    break;
            }
        };
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_alipay);
        String data = getIntent().getStringExtra("data");
        if(!TextUtils.isEmpty(data)){
            /**
             * 完整的符合支付宝参数规范的订单信息
             */
            final String payInfo = data;

            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(AlipayActivity.this);
                    // pay blocks until the payment flow returns its result string, which is why it
                    // runs off the main thread.
                    String result = alipay.pay(payInfo, true);

                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    // Hands the result back to the main thread instead of touching the activity
                    // from this worker thread.
                    mHandler.sendMessage(msg);
                }
            };

            // 必须异步调用
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }
}
