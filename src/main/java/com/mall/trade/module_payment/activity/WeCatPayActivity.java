/*
 * Starts a WeChat app payment from an order JSON passed in the data extra, then closes itself
 * straight away. Before paying, it stores the H5 callback extras from the intent in shared
 * preferences so they outlive this short-lived screen. The JSON supplies the app id, which is used
 * to create and register the SDK API, and the signed payment fields, which are copied into a
 * PayReq and sent to the WeChat app.
 */
package com.mall.trade.module_payment.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mall.trade.R;
import com.mall.trade.util.SharePrefenceUtil;
import com.mall.trade.util.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeCatPayActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_alipay);
        // Extras that are absent are read as null.
        String payData = getIntent().getStringExtra("data");
        String call_back_data = getIntent().getStringExtra("call_back_data");
        String successCbk = getIntent().getStringExtra("successCbk");
        String errorCbk = getIntent().getStringExtra("errorCbk");
        String callBackId = getIntent().getStringExtra("callBackId");
        //保存H5的回调信息
        SharePrefenceUtil.defaultCenter().putKeyForValue("call_back_data", call_back_data);
        SharePrefenceUtil.defaultCenter().putKeyForValue("successCbk", successCbk);
        SharePrefenceUtil.defaultCenter().putKeyForValue("errorCbk", errorCbk);
        SharePrefenceUtil.defaultCenter().putKeyForValue("callBackId", callBackId);
        // An empty or missing data extra skips the payment and only closes the screen.
        if (!TextUtils.isEmpty(payData)) {
            try {
                JSONObject jsonObject = JSON.parseObject(payData);
                PayReq payReq = new PayReq();
                String appId = jsonObject.getString("appid");
                //1.创建api接口实例
                IWXAPI api = WXAPIFactory.createWXAPI(this, appId, true);
                //2.注册app
                api.registerApp(appId);
                //判断是否安装微信
                if (!api.isWXAppInstalled()) {
                    ToastUtils.showToast("没有安装微信");
                    finish();
                    return;
                }
                //３.设置参数
                payReq.appId = appId;
                // Keys are read in lowercase as they appear in the JSON, except packageValue,
                // which is read under that exact name.
                payReq.partnerId = jsonObject.getString("partnerid");
                payReq.prepayId = jsonObject.getString("prepayid");
                payReq.nonceStr = jsonObject.getString("noncestr");
                payReq.timeStamp = jsonObject.getString("timestamp");
                payReq.packageValue = jsonObject.getString("packageValue");
                payReq.sign = jsonObject.getString("sign");
                //4.向微信发起支付请求
                api.sendReq(payReq);
                // Closes right after the request is sent; the payment itself continues in the
                // WeChat app.
                finish();
            } catch (Exception e) {
                // Any parsing or SDK exception is shown together with its message, and the screen
                // closes.
                ToastUtils.showToast("调起微信支付失败 :" + e.getMessage());
                finish();
            }
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
