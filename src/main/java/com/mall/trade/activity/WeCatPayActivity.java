/*
 * Starts a WeChat payment from a JSON order passed in the data extra, then closes itself without
 * waiting for the result. First it writes the caller's callback data, success and error callback
 * names and callback id to SharedPreferences, so they survive after this activity finishes. The
 * JSON supplies the app id used to create and register the API, and the signed fields of a PayReq
 * sent through it.
 */
package com.mall.trade.activity;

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
        String data = getIntent().getStringExtra("data");
        String call_back_data = getIntent().getStringExtra("call_back_data");
        String successCbk = getIntent().getStringExtra("successCbk");
        String errorCbk = getIntent().getStringExtra("errorCbk");
        String callBackId = getIntent().getStringExtra("callBackId");

        // Stored even when data is empty, replacing any values saved by an earlier payment.
        SharePrefenceUtil.defaultCenter().putKeyForValue("call_back_data", call_back_data);
        SharePrefenceUtil.defaultCenter().putKeyForValue("successCbk", successCbk);
        SharePrefenceUtil.defaultCenter().putKeyForValue("errorCbk", errorCbk);
        SharePrefenceUtil.defaultCenter().putKeyForValue("callBackId", callBackId);
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject json = JSON.parseObject(data);
                PayReq req = new PayReq();
                String appid = json.getString("appid");
                IWXAPI api = WXAPIFactory.createWXAPI(this, appid,true);
                api.registerApp(appid);
                // If the WeChat app is not installed, no request is sent; the user sees a toast
                // and the activity closes.
                if (!api.isWXAppInstalled()) {
                    ToastUtils.showToast("没有安装微信");
                    finish();
                    return;
                }
                req.appId = appid;
                // Keys are read exactly as named; a missing key leaves the matching field null.
                req.partnerId = json.getString("partnerid");
                req.prepayId = json.getString("prepayid");
                req.nonceStr = json.getString("noncestr");
                req.timeStamp = json.getString("timestamp");
                req.packageValue = json.getString("packageValue");
                req.sign = json.getString("sign");
                api.sendReq(req);
                finish();
            } catch (Exception e) {
                ToastUtils.showToast("调起微信支付失败 :" + e.getMessage());
                finish();
            }
        }
        // Also reached when data is empty, so the activity always closes right after onCreate.
        finish();
    }

    protected void onDestroy() {
        super.onDestroy();

    }
}
