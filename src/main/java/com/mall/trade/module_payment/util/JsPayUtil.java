/*
 * Carries a pay request from a web page to the native payment screen and reports the outcome back
 * to that page. openPay keeps the webview and callback id in this one shared instance, turns the
 * page's JSON into a PaymentActivityBean marked as coming from H5, and opens PaymentActivity.
 * Later, one of the three outcome methods sends pay_type and pay_state to the page through the
 * stored callback id. The state is then cleared, so further outcomes are ignored until the next
 * openPay.
 */
package com.mall.trade.module_payment.util;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.mall.trade.mod_webview.jsplugin.IWebview;
import com.mall.trade.module_payment.activity.PaymentActivity;
import com.mall.trade.module_payment.bean.JsPayCallBackBean;
import com.mall.trade.module_payment.bean.PaymentActivityBean;
import com.mall.trade.util.ToastUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsPayUtil {
private IWebview mWebview;
private JSONArray mData;
private String mCallBackId;

private JsPayUtil() {
}

public static JsPayUtil getInstance() {
    return JsPayUtil.SingletonClassInstance.instance;
}

public void onDestroy() {
    this.mWebview = null;
    this.mData = null;
    this.mCallBackId = null;
}

public void openPay(IWebview webview, String callBackId, JSONObject data) {
    if (webview == null) {
        return;
    }

    Activity activity = webview.getActivity();
    if (activity == null) {
        return;
    }
    this.mWebview = webview;
    // data is used here without a null check; it is serialized and re-parsed with fastjson so the
    // page's keys land on PaymentActivityBean fields.
    String paramStr = data.toString();
    this.mCallBackId = callBackId;
    try {
        PaymentActivityBean activityBean = JSON.parseObject(paramStr, PaymentActivityBean.class);
        // Every web-started payment gets payPageType 1 and isH5 true, whatever the page sent for
        // them.
        activityBean.payPageType = 1;
        activityBean.isH5 = true;

        PaymentActivity.skip(activity, null, activityBean);
    } catch (Exception e) {
        e.printStackTrace();
        ToastUtils.showToast("支付信息解析失败!");
    }
}

/*********************回调*********************/
public void onPaySuccess(int payType) {
    if (this.mWebview == null) {
        return;
    }

    JsPayCallBackBean jsPayCallBackBean = new JsPayCallBackBean();
    // pay_state codes sent to the page are 1 for success, 2 for fail and 3 for cancel, one per
    // outcome method.
    jsPayCallBackBean.payState = 1;
    jsPayCallBackBean.payType = payType;
    callBack(jsPayCallBackBean);
}

public void onPayFail(int payType) {
    if (this.mWebview == null) {
        return;
    }

    JsPayCallBackBean jsPayCallBackBean = new JsPayCallBackBean();
    jsPayCallBackBean.payState = 2;
    jsPayCallBackBean.payType = payType;
    callBack(jsPayCallBackBean);
}

public void onPayCancel(int payType) {
    if (this.mWebview == null) {
        return;
    }

    JsPayCallBackBean jsPayCallBackBean = new JsPayCallBackBean();
    jsPayCallBackBean.payState = 3;
    jsPayCallBackBean.payType = payType;
    callBack(jsPayCallBackBean);
}

private void callBack(JsPayCallBackBean jsPayCallBackBean) {

    try {
        // Builds the payload for the page, e.g.
        // {"name":"openPay","result":{"pay_type":2,"pay_state":1}} for a success with pay type 2.
        JSONObject data = new JSONObject();
        data.put("name", "openPay");
        JSONObject result = new JSONObject();
        result.put("pay_type", jsPayCallBackBean.payType);
        result.put("pay_state", jsPayCallBackBean.payState);
        data.put("result", result);
        this.mWebview.execScriptCallback(mCallBackId, data.toString());
        // Clears the webview and callback id so only one outcome reaches the page; later outcome
        // calls see a null webview and return. This is skipped if the script call throws.
        this.onDestroy();
    } catch (JSONException e) {

    } catch (Exception e) {
        e.printStackTrace();
    }
}

private static class SingletonClassInstance {
    /**
     * Created once, on the first getInstance, when the holder class is initialized.
     */
    private static final JsPayUtil instance = new JsPayUtil();
}
}
