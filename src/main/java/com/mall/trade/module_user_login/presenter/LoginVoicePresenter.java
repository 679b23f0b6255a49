/*
 * Adds registration and voice-code requests for ILoginVoiceView screens, and inherits the SMS,
 * login and Geetest calls from LoginPresenter. Both new methods show the loading dialog before
 * sending and hide it in onFinished, so the view must be attached when either is called. Like the
 * parent, they treat status_code 200 in the reply body as success. Failures with no server reply
 * report RESPONSE_CODE_NONE to registerFail, or call sendVoiceCodeFail.
 */
package com.mall.trade.module_user_login.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.drew.netlib.NetConfigDefine;
import com.mall.trade.config.SystemConfig;
import com.mall.trade.module_user_login.entity.RegisterResp;
import com.mall.trade.module_user_login.view.ILoginVoiceView;
import com.mall.trade.util.SystemUtil;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class LoginVoicePresenter<V extends ILoginVoiceView> extends LoginPresenter<V> {
    public void userRegister(Context context, String phone, String authCode) {
        getView().showLoadingDialog();
        // Unlike userLogin, mobile and code go in the query string, while the device fields still
        // go in the body.
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + "/v1/auth/register");
        params.addQueryStringParameter("mobile", phone);
        params.addQueryStringParameter("code", authCode);
        params.addBodyParameter("device_code",SystemUtil.getDeviceCode(context));
        params.addBodyParameter("app_ver",SystemConfig.version);
        params.addBodyParameter("device_type", SystemConfig.DEVICE_TYPE);
        params.addBodyParameter("device_ver", SystemConfig.DEVICE_VERSION);
        EPNetUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (getView() == null) {
                    return;
                }
                JSONObject jsonObject = (JSONObject) JSON.parse(result);
                int code = jsonObject.getInteger("status_code");

                // On a 200 reply the data field is bound to RegisterResp. Any other status goes to
                // registerFail with that code, followed by the server's message through the view's
                // toast. A successful reply shows no message.
                if (code == 200) {
                    RegisterResp registerResp = JSON.parseObject(jsonObject.getString("data"),new TypeReference<RegisterResp>(){});;
                    getView().registerSuccess(registerResp);
                } else {
                    getView().registerFail(code);
                    getView().showToast(jsonObject.getString("message"));
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (getView() == null) {
                    return;
                }
                // There is no server status on a network error, so RESPONSE_CODE_NONE stands in
                // its place.
                getView().registerFail(RESPONSE_CODE_NONE);
            }

            @Override
            public void onCancelled(CancelledException cex) {
                if (getView() == null) {
                    return;
                }
                getView().registerFail(RESPONSE_CODE_NONE);
            }

            @Override
            public void onFinished() {
                // Hides the dialog shown at the start of userRegister; it runs after every outcome
                // and skips the view once it has detached.
                if (getView() == null) {
                    return;
                }
                getView().hideLoadingDialog();
            }
        });
    }

    public void getVoiceVerifyCode(Context context, String phone, String source) {

        getView().showLoadingDialog();

        // Sends the same fields as getSmsCode to the voice-code endpoint, but also shows a loading
        // dialog.
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + "/v1/auth/get_voice_code");
        params.addBodyParameter("mobile", phone);
        params.addBodyParameter("source", source);
        params.addBodyParameter("device_code",SystemUtil.getDeviceCode(context));
        params.addBodyParameter("app_ver",SystemConfig.version);
        params.addBodyParameter("device_type", SystemConfig.DEVICE_TYPE);
        params.addBodyParameter("device_ver", SystemConfig.DEVICE_VERSION);
        EPNetUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (getView() == null) {
                    return;
                }
                JSONObject jsonObject = (JSONObject) JSONObject.parse(result);
                // Success is signalled only through sendVoiceCodeSuccess, with no toast. On
                // failure the server message is toasted through ToastUtils before
                // sendVoiceCodeFail.
                if (jsonObject.getInteger("status_code") == 200) {
                    getView().sendVoiceCodeSuccess();
                }else {
                    ToastUtils.showToast(jsonObject.getString("message"));
                    getView().sendVoiceCodeFail();
                }
            }

            // Errors and cancellations report failure without a message.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (getView() == null) {
                    return;
                }
                getView().sendVoiceCodeFail();
            }

            @Override
            public void onCancelled(CancelledException cex) {
                if (getView() == null) {
                    return;
                }
                getView().sendVoiceCodeFail();
            }

            // Runs after every outcome and hides the dialog shown at the start, unless the view
            // has detached.
            @Override
            public void onFinished() {
                if (getView() == null) {
                    return;
                }
                getView().hideLoadingDialog();
            }


        });
    }
}
