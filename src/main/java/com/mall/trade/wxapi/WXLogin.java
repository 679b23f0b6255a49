/*
 * Each getInstance call builds a fresh API handle on the application context and registers the app
 * id. wxLogin then sends one authorization request, or shows a toast and stops when WeChat is not
 * installed.
 */
package com.mall.trade.wxapi;

import android.content.Context;

import com.mall.trade.util.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Asks WeChat to authorize a login; WeChat answers through WXEntryActivity.
 */
public class WXLogin {
    private final IWXAPI mApi;

    private WXLogin(Context context) {
        mApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), WXShare.APP_ID, true);
        mApi.registerApp(WXShare.APP_ID);
    }

    public static WXLogin getInstance(Context context) {
        return new WXLogin(context);
    }

    public void wxLogin() {
        if (!mApi.isWXAppInstalled()) {
            ToastUtils.showToast("请下载安装微信");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // WeChat returns this state in its response, so the answer can be matched to this request.
        req.state = "wx_login";
        mApi.sendReq(req);
    }
}
