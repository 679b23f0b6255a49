/*
 * Builds the form for the combined login/register endpoint from the caller's params plus app and
 * device details taken from SystemConfig. It logs the form and hands it to EPNetUtils.post. The
 * outcome arrives only through the supplied callback.
 */
package com.mall.trade.module_user_login.model;

import android.text.TextUtils;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.config.SystemConfig;
import com.mall.trade.module_user_login.vo.LoginRegisterParams;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.net_util.EPNetUtils;
import com.mall.trade.util.net_util.NetParams;

public class LoginRegisterModel {

    public void loginRegister(LoginRegisterParams params, OnRequestCallBack onRequestCallBack){
        NetParams netParams = new NetParams(NetConfigDefine.LOGIN_REGISTER);
        netParams.addParameter("mobile", params.mobile);
        netParams.addParameter("code", params.code);
        netParams.addParameter("device_code", params.deviceCode);
        netParams.addParameter("app_ver", SystemConfig.version);
        netParams.addParameter("device_type", SystemConfig.DEVICE_TYPE);
        netParams.addParameter("device_ver", SystemConfig.DEVICE_VERSION);

        // wx_key is added only when it is non-null and non-empty, so a request without one omits
        // the key entirely instead of sending an empty value.
        if (!TextUtils.isEmpty(params.wxKey)){
            netParams.addParameter("wx_key", params.wxKey);
        }
        // Always sent, converted with String.valueOf to its string form whatever its type.
        netParams.addParameter("is_authorize", String.valueOf(params.is_authorize));

        // Logs the full parameter set at verbose level before the request goes out.
        Logger.v("loginRegister", " == "+ netParams.toString());
        EPNetUtils.post(netParams, onRequestCallBack);
    }

}
