/*
 * Opens only to pass an intent from WeChat to the SDK, which calls back onReq or onResp, and every
 * path closes the activity. A successful login code is handed out once: to the static callback in
 * PGPluginUtils if one is set, otherwise by local broadcast.
 */
package com.mall.trade.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.mall.trade.plugin.PGPluginUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Where WeChat returns after a login, bind or share: the code of an accepted authorization goes to
 * the bind callback when one waits (PGPluginUtils.wxRespCallback), else to the login screen.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI mApi;

    public interface IWxRespCallback {
        void respCallback(String code);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApi = WXAPIFactory.createWXAPI(this, WXShare.APP_ID, false);
        // handleIntent returns false for an intent it cannot parse, and the activity then closes
        // at once.
        if (!mApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that getIntent matches what is being handled.
        setIntent(intent);
        mApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Cancelled, denied or failed responses and share results pass on no code.
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            String code = ((SendAuth.Resp) baseResp).code;
            IWxRespCallback callback = PGPluginUtils.wxRespCallback;
            if (callback != null) {
                // Clears the static callback before calling it, so it is used once and a later
                // login falls through to the broadcast.
                PGPluginUtils.wxRespCallback = null;
                callback.respCallback(code);
            } else {
                WXLoginBroadcastReceiver.send(this, code);
            }
        }
        finish();
    }
}
