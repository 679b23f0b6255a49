/*
 * Starts WeChat authorization so the user can bind a WeChat account. It checks that the WeChat app
 * is installed and then sends a SendAuth request with the userinfo scope. If the request is sent,
 * it stores a callback in the static PGPluginUtils.wxRespCallback field, which receives the
 * authorization code. The callback passes that code to the presenter's view and then asks the
 * presenter to request the bind.
 */
package com.mall.trade.module_personal_center.util;

import android.content.Context;

import com.mall.trade.module_common_api.contract.WechatContract;
import com.mall.trade.plugin.PGPluginUtils;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class BindWxUtil {

    public static void bindWx(Context context, WechatContract.IPresenter presenter) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        // Without WeChat installed, a toast is shown and the method returns, so no request is sent
        // and the existing callback is left as it was.
        if (!api.isWXAppInstalled()) {
            ToastUtils.showToast("请下载安装微信");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        boolean sendReq = api.sendReq(req);
        if (sendReq) {
            // The callback is set only after sendReq returns true, and it replaces any callback
            // already held in the shared static field.
            PGPluginUtils.wxRespCallback = new WXEntryActivity.IWxRespCallback() {
                @Override
                public void respCallback(String code) {
                    // The code is handed to the view before requestBindWx is called. If the view
                    // is null, the bind request is still made but the code is not set.
                    if (null != presenter) {
                        WechatContract.IView view = presenter.getView();
                        if (null != view) {
                            view.setWxCode(code);
                        }
                        presenter.requestBindWx();
                    }
                }
            };
        } else {
            // When sendReq returns false, only a toast is shown and no callback is registered.
            ToastUtils.showToast("微信授权登录失败，请稍候再试");
        }
    }

}
