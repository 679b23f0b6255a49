/*
 * Registers a user by posting the mobile number and code, plus device details, to the register
 * endpoint, then reports the outcome to an IRegisterView. Server replies are parsed with fastjson.
 * A 200 status_code gives a RegisterResp, and any other status goes to registerFail. Transport
 * errors and cancellation both call registerFail(0). The loading dialog shown at the start is
 * hidden in onFinished, whatever the outcome.
 */
package com.mall.trade.module_user_login.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.drew.netlib.NetConfigDefine;
import com.mall.trade.config.SystemConfig;
import com.mall.trade.module_user_login.entity.RegisterResp;
import com.mall.trade.module_user_login.view.IRegisterView;
import com.mall.trade.util.SystemUtil;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class RegisterPresenter<V extends IRegisterView> extends LoginPresenter<V> {

    public void userRegister(Context context, String mobile, String code) {
        final IRegisterView iRegisterView = getView();
        iRegisterView.showLoadingDialog();
        // The mobile number and code go in the query string, while the device code, app version,
        // device type and device version go in the POST body.
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + "/v1/auth/register");//注册
        params.addQueryStringParameter("mobile", mobile);
        params.addQueryStringParameter("code", code);
        params.addBodyParameter("device_code", SystemUtil.getDeviceCode(context));
        params.addBodyParameter("app_ver", SystemConfig.version);
        params.addBodyParameter("device_type", SystemConfig.DEVICE_TYPE);
        params.addBodyParameter("device_ver", SystemConfig.DEVICE_VERSION);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // Each callback returns early if getView() is null, so a reply that arrives after
                // the view is gone touches nothing.
                if (getView() == null) {
                    return;
                }
                JSONObject responseJson = (JSONObject) JSONObject.parse(data);
                // The server message is shown as a toast on success and on failure alike.
                getView().showToast(responseJson.getString("message"));
                int status_code = responseJson.getInteger("status_code");
                if (status_code == 200) {
                    // Only the "data" member is turned into RegisterResp; status_code and message
                    // are read from the outer object.
                    RegisterResp registerResp = JSON.parseObject(responseJson.getString("data"), new TypeReference<RegisterResp>() {});
                    getView().registerSuccess(registerResp);
                } else {
                    getView().registerFail(status_code);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                if (getView() == null) {
                    return;
                }
                // 0 stands for "no server status", so the view can tell a network failure or
                // cancellation apart from a server error code such as 400.
                getView().registerFail(0);
            }

            @Override
            public void onCancelled(CancelledException e) {
                if (getView() == null) {
                    return;
                }
                getView().registerFail(0);
            }

            @Override
            public void onFinished() {
                if (getView() == null) {
                    return;
                }
                // xUtils calls onFinished after onSuccess, onError or onCancelled, so the dialog
                // is hidden in every case.
                getView().hideLoadingDialog();
            }
        });
    }
}
