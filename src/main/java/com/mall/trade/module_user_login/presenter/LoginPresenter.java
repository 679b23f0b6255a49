/*
 * Drives the phone-login screen by sending requests to NetConfigDefine.NETADDRESS through
 * EPNetUtils and turning each JSON reply into calls on the attached ILoginView. needGee,
 * requestGeetestData and requestGeetestResult handle the Geetest captcha check. getSmsCode and
 * userLogin send an SMS code and then submit it. The only shared state is the view held by
 * BasePresenter, which can be gone by the time a reply arrives, so callbacks check getView()
 * before using it. A reply counts as successful only when its body carries status_code 200,
 * whatever the HTTP layer reports.
 */
package com.mall.trade.module_user_login.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.drew.netlib.NetConfigDefine;
import com.mall.trade.config.SystemConfig;
import com.mall.trade.module_user_login.entity.LoginResp;
import com.mall.trade.module_user_login.view.ILoginView;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.util.SystemUtil;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;

import org.json.JSONException;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 登录 Presenter
 */
public class LoginPresenter<V extends ILoginView> extends BasePresenter<V> {
    /**
     * Passed to the fail callbacks when no server reply exists (network error or cancellation), so
     * the view can tell this case from a real status_code.
     */
    public static  final int RESPONSE_CODE_NONE = 0;
    public static  final int RESPONSE_CODE_SMS_ERROR = 100001;
    /**
     * The view gets true only when status_code is 200 and data.needGee equals 1. For example,
     * needGee 0 or status_code 401 both give false, and so does a network error.
     */
    public void needGee(String phone, String source) {

        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + "/v1/auth/need_gee");
        params.addBodyParameter("mobile", phone);
        params.addBodyParameter("source", source);
        EPNetUtils.get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
				if (getView()==null){
					return;
				}
                // fastjson parse; a non-200 reply skips the data lookup entirely.
                JSONObject jsonObject = (JSONObject) JSON.parse(result);
                boolean status = false;
                if (jsonObject.getInteger("status_code") == 200) {
					if (jsonObject.getJSONObject("data").getInteger("needGee") == 1) {
						status = true;
					}
                }
                getView().needGee(status);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // As in onSuccess, a detached view is skipped.
                if (getView() != null) getView().needGee(false);
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 获取短信验证码
     *
     * @param phone
     */
    public void getSmsCode(Context context, String phone, String source) {

        // Besides mobile and source, the request carries the device code, app version, device type
        // and device version taken from SystemUtil and SystemConfig.
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + "/v1/auth/get_code");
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
                // On success a fixed toast is shown before sendSMSCodeSuccess. On failure the
                // server's own message is toasted after sendSMSCodeFail.
                if (jsonObject.getInteger("status_code") == 200) {
                    getView().showToast("短信发送成功，请注意查收");
                    getView().sendSMSCodeSuccess();
                }else {
                    getView().sendSMSCodeFail();
                    getView().showToast(jsonObject.getString("message"));
                }
            }

            // Network errors and cancellations both report failure but show no toast, because
            // there is no server message to display.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (getView() == null) {
                    return;
                }
                getView().sendSMSCodeFail();
            }

            @Override
            public void onCancelled(CancelledException cex) {
                if (getView() == null) {
                    return;
                }
                getView().sendSMSCodeFail();
            }

            // No loading dialog is shown for this request, so there is nothing to hide here.
            @Override
            public void onFinished() {

            }


        });
    }

    /**
     * 用户登录
     */
    public void userLogin(Context context,String phone, String authCode) {
        // getView() is used without a null check, so the view must be attached when userLogin is
        // called. The dialog is hidden in onFinished.
        getView().showLoadingDialog();
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + "/v1/auth/login");
        params.addBodyParameter("mobile", phone);
        params.addBodyParameter("code", authCode);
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

                // The server message is toasted for every parsed reply, success or failure,
                // through ToastUtils rather than through the view.
                ToastUtils.showToast(jsonObject.getString("message"));
                int code = jsonObject.getInteger("status_code");

                if (code == 200) {
                    // Only a 200 reply reaches this step; the data field is re-serialised and
                    // bound to LoginResp.
                    LoginResp loginResp = JSON.parseObject(jsonObject.getString("data"),new TypeReference<LoginResp>(){});
                    getView().userLoginSuccess(loginResp);
                } else {
                    // Passes the server's status_code unchanged so the view can branch on specific
                    // error codes.
                    getView().userLoginFail(code);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (getView() == null) {
                    return;
                }
                getView().userLoginFail(RESPONSE_CODE_NONE);
            }

            @Override
            public void onCancelled(CancelledException cex) {
                if (getView() == null) {
                    return;
                }
                getView().userLoginFail(RESPONSE_CODE_NONE);
            }

            @Override
            public void onFinished() {
                // This runs even after the early returns above, so it checks the view again.
                if (getView() != null) getView().hideLoadingDialog();
            }
        });
    }

    /**
     * Uses org.json rather than fastjson. The view receives the data object on a 200 reply, and
     * null on any other status, a network error or a cancellation, so requestGeetestDataSuccess
     * also carries the failure case.
     */
    public void requestGeetestData() {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + "/v1/auth/gee_start");
        EPNetUtils.get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    org.json.JSONObject jsonObject = new org.json.JSONObject(result);
                    org.json.JSONObject data = null;
                    if (jsonObject.getInt("status_code") == 200) {
                        data = jsonObject.getJSONObject("data");
                    }
                    if (getView() != null) getView().requestGeetestDataSuccess(data);
                } catch (JSONException e) {
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (getView() != null) getView().requestGeetestDataSuccess(null);
            }

            @Override
            public void onCancelled(CancelledException cex) {
                if (getView() != null) getView().requestGeetestDataSuccess(null);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * result is a JSON object of captcha verification fields. Each top-level key is forwarded as a
     * body parameter with its value as a string, and source is added last; for example
     * {"a":"1","b":"2"} is posted as a=1, b=2, source=…
     */
    public void requestGeetestResult(String result,String source) {
        JSONObject dataObject = (JSONObject) JSON.parse(result);

        // If parsing yields null or an object with no keys, the failure is reported at once and no
        // request is sent. The view must be attached here, since it is not null-checked.
        if (dataObject == null || dataObject.isEmpty()) {
            getView().requestGeetestResultFail();
            return;
        }
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + "/v1/auth/gee_verify");

        for (String key : dataObject.keySet()) {
            params.addBodyParameter(key, dataObject.getString(key));
        }
        params.addBodyParameter("source", source);

        EPNetUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    org.json.JSONObject jsonObject = new org.json.JSONObject(result);
                    // Any status other than 200 is reported as a failed verification.
                    if (jsonObject.getInt("status_code") == 200) {
                        if (getView() != null) getView().requestGeetestResultSuccess();
                    } else {
                        if (getView() != null) getView().requestGeetestResultFail();
                    }
                } catch (JSONException e) {
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (getView() != null) getView().requestGeetestResultFail();
            }

            @Override
            public void onCancelled(CancelledException cex) {
                if (getView() != null) getView().requestGeetestResultFail();
            }

            @Override
            public void onFinished() {
            }
        });

    }


}
