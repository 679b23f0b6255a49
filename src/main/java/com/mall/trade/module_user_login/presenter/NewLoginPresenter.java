/*
 * Runs the network calls behind the login and registration screen: each method builds an xUtils
 * RequestParams for one endpoint, sends it through EPNetUtils (or LoginRegisterModel for
 * loginRegister), and reports the outcome to getView() through a matching callback. Two callback
 * styles are used. Raw Callback.CommonCallback<String> handlers parse the JSON themselves and
 * report from onSuccess, onError or onCancelled. OnRequestCallBack handlers only record isSuccess,
 * msg and resultData in onSuccess and make their single report in onFinished. The presenter holds
 * no fields of its own, so each call stands alone and any ordering between steps is up to the
 * caller.
 */
package com.mall.trade.module_user_login.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.drew.netlib.NetConfigDefine;
import com.mall.trade.config.SystemConfig;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_user_login.contract.LoginContract;
import com.mall.trade.module_user_login.model.LoginRegisterModel;
import com.mall.trade.module_user_login.po.DXInfo;
import com.mall.trade.module_user_login.po.LoginRegisterPo;
import com.mall.trade.module_user_login.po.MsgCodePo;
import com.mall.trade.module_user_login.vo.LoginRegisterParams;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * getView() is called unqualified throughout, so it comes from LoginContract.Presenter; several
 * handlers call it without a null check.
 */
public class NewLoginPresenter extends LoginContract.Presenter {

    @Override
    public void requestNeedGee(String mobile, String source) {

        // Only the mobile number goes into the request body for this check.
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.LOGIN_REGISTER_NEED_GEE);
        params.addBodyParameter("mobile", mobile);

        Logger.v("requestNeedGee", " == " + params.toString());

        EPNetUtils.get(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                // Drops the response when no view is attached, so a reply arriving after the
                // screen is gone does not call into a null view.
                if (getView() == null)
                    return;
                // These defaults are what the view receives whenever status_code is not 200.
                boolean statusCode = false;
                int verityMode = 0;
                com.alibaba.fastjson.JSONObject response = (com.alibaba.fastjson.JSONObject) com.alibaba.fastjson.JSONObject.parse(result);
                if (response.getInteger("status_code") == 200) {
                    // Only needGee equal to 1 counts as true. For example, data
                    // {"needGee":1,"verity_mode":2} reports (true, 2), and needGee 0 with
                    // verity_mode 2 reports (false, 2).
                    statusCode = (response.getJSONObject("data").getInteger("needGee") == 1);

                    verityMode = response.getJSONObject("data").getInteger("verity_mode");
                }
                getView().requestNeedGeeFinish(statusCode, verityMode);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A network failure reports (false, 0), the same as a non-200 status; a cancel
                // reports nothing.
                getView().requestNeedGeeFinish(false, 0);
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });


    }

    @Override
    public void checkMobile(String mobile) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.VERIFY_MOBILE);
        params.addBodyParameter("mobile", mobile);

        Logger.v("checkMobile", " == " + mobile);

        EPNetUtils.get(params, new OnRequestCallBack<BaseResult>() {

            @Override
            public void onSuccess(String result, BaseResult resultData) {
                // Only status_code 200 marks success; any other status keeps the server message so
                // onFinished can pass it to the view.
                if (resultData.status_code == 200) {
                    isSuccess = true;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Both outcomes are reported here. After an error or cancel, isSuccess and msg
                // hold whatever the callback object started with, because onSuccess never ran.
                getView().checkMobileFinish(isSuccess, msg);
            }
        });
    }

    @Override
    public void requestTestCode(String mobile) {
        // This request uses a fixed full address rather than the NETADDRESS prefix used by the
        // other methods.
        RequestParams params = new RequestParams("http://api.console.example/v1/tools/get_msg_code");
        params.addBodyParameter("mobile", mobile);

        Logger.v("requestTestCode", " == " + params.toString());

        EPNetUtils.get(params, new OnRequestCallBack<MsgCodePo>() {

            @Override
            public void onSuccess(String result, MsgCodePo resultData) {
                // The parsed response is stored before the status check, so on a non-200 status
                // its data is still forwarded to the view in onFinished.
                this.resultData = resultData;
                if (resultData.status_code == 200) {
                    isSuccess = true;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                if (!isSuccess)
                    ToastUtils.showToastShortError(msg);

                // When resultData was never set (no onSuccess), null is passed instead of
                // dereferencing it.
                getView().requestTestCode(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }

    @Override
    public void requestGeetestResult(String result, String source) {
        // result is expected to be a JSON object string. Each top-level key becomes a form field,
        // so {"a":"1","b":"2"} is posted as a=1 and b=2.
        com.alibaba.fastjson.JSONObject postdata =
                (com.alibaba.fastjson.JSONObject) JSON.parse(result);
        // A null or empty object returns before any request is made, and the view gets no
        // requestGeetestResultFinish call in that case.
        if (postdata == null || postdata.isEmpty())
            return;

        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.LOGIN_REGISTER_GEE_VERIFY);
        for (String key : postdata.keySet()) {
            // getString turns non-string values such as numbers into their text form before
            // sending.
            params.addBodyParameter(key, postdata.getString(key));
        }

        Logger.v("requestGeetestResult", " == " + params.toString());

        // Unlike the other verification calls here, this one is sent with POST.
        EPNetUtils.post(params, new OnRequestCallBack<BaseResult>() {
            @Override
            public void onSuccess(String result, BaseResult resultData) {
                Logger.v("requestGeetestResult", " == " + result);

                if (resultData.status_code == 200) {
                    isSuccess = true;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                if (!isSuccess)
                    ToastUtils.showToastShortError(msg);
                getView().requestGeetestResultFinish(isSuccess);
            }
        });
    }

    @Override
    public void requestGeetestData() {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.LOGIN_REGISTER_GEE_START);
        Logger.v("requestGeetestData", " == " + params.toString());

        EPNetUtils.get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    // This handler parses with org.json rather than fastjson. A missing
                    // status_code or data key throws JSONException, which is only logged below, so
                    // the view is not notified in that case.
                    JSONObject response = new JSONObject(result);
                    boolean isSuccess = false;
                    JSONObject resultData = null;
                    if (response.getInt("status_code") == 200) {
                        resultData = response.getJSONObject("data");
                        isSuccess = true;
                    }
                    // On success the view receives the whole data object. On a non-200 status it
                    // receives (false, null).
                    getView().requestGeetestDataFinish(isSuccess, resultData);
                } catch (JSONException e) {
                    Log.e("request_geetest_data", " == ", e);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                getView().requestGeetestDataFinish(false, null);
            }

            // A cancel is reported as failure here, unlike requestNeedGee, where a cancel reports
            // nothing.
            @Override
            public void onCancelled(CancelledException cex) {
                getView().requestGeetestDataFinish(false, null);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public void requestSmsCode(String mobile, String deviceCode) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.LOGIN_REGISTER_SMS_CODE);
        params.addBodyParameter("mobile", mobile);
        params.addBodyParameter("device_code", deviceCode);
        // The app version and device fields come from SystemConfig and are sent with every code
        // request.
        params.addBodyParameter("app_ver", SystemConfig.version);
        params.addBodyParameter("device_type", SystemConfig.DEVICE_TYPE);
        params.addBodyParameter("device_ver", SystemConfig.DEVICE_VERSION);

        Logger.v("requestSmsCode", " == " + params.toString());

        EPNetUtils.get(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                if (getView() == null)
                    return;
                boolean isSuccess = false;
                com.alibaba.fastjson.JSONObject response = (com.alibaba.fastjson.JSONObject) com.alibaba.fastjson.JSONObject.parse(result);
                if (response.getInteger("status_code") == 200) {
                    isSuccess = true;
                    // The server's message is shown in both cases: as a normal toast on success
                    // and as an error toast otherwise.
                    ToastUtils.showToastShort(response.getString("message"));
                } else {
                    ToastUtils.showToastShortError(response.getString("message"));
                }
                getView().requestSmsCodeFinish(isSuccess);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Network failure and cancel both report false without a toast.
                getView().requestSmsCodeFinish(false);
            }

            @Override
            public void onCancelled(CancelledException cex) {
                getView().requestSmsCodeFinish(false);

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public void requestVoiceSmsCode(String mobile, String deviceCode) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.LOGIN_REGISTER_VOICE_SMS_CODE);
        params.addBodyParameter("mobile", mobile);
        params.addBodyParameter("device_code", deviceCode);
        params.addBodyParameter("app_ver", SystemConfig.version);
        params.addBodyParameter("device_type", SystemConfig.DEVICE_TYPE);
        params.addBodyParameter("device_ver", SystemConfig.DEVICE_VERSION);

        Logger.v("requestVoiceSmsCode", " == " + params.toString());

        EPNetUtils.get(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                if (getView() == null)
                    return;
                boolean isSuccess = false;
                com.alibaba.fastjson.JSONObject response = (com.alibaba.fastjson.JSONObject) com.alibaba.fastjson.JSONObject.parse(result);
                if (response.getInteger("status_code") == 200) {
                    // Success shows no toast here, unlike requestSmsCode. Only a failure message
                    // is displayed.
                    isSuccess = true;
                } else {
                    ToastUtils.showToastShortError(response.getString("message"));
                }
                getView().requestVoiceSmsCodeFinish(isSuccess);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                getView().requestVoiceSmsCodeFinish(false);
            }

            @Override
            public void onCancelled(CancelledException cex) {
                getView().requestVoiceSmsCodeFinish(false);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /*******
     * 描述：登录注册后，返回登录成功
     *******/
    @Override
    public void loginRegister(String mobile, String code, String deviceCode, String wx_key) {
        // The request is built by LoginRegisterModel from a params object rather than directly as
        // RequestParams in this method.
        LoginRegisterModel loginRegisterModel = new LoginRegisterModel();
        LoginRegisterParams loginRegisterParams = new LoginRegisterParams();
        loginRegisterParams.mobile = mobile;
        loginRegisterParams.code = code;
        loginRegisterParams.deviceCode = deviceCode;
        loginRegisterParams.wxKey = wx_key;
        loginRegisterModel.loginRegister(loginRegisterParams, new OnRequestCallBack<LoginRegisterPo>() {
            @Override
            public void onSuccess(String result, LoginRegisterPo resultData) {
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    // resultData is stored on both branches so onFinished can inspect the
                    // failure's status_code.
                    this.resultData = resultData;
                } else {
                    msg = resultData.message;
                    this.resultData = resultData;
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                if (!isSuccess) {
                    // Status 70003 calls wxRepeatBinDing on the view instead of showing a toast.
                    // Any other failure, including a network error with no resultData, shows msg.
                    if (resultData != null && resultData.status_code == 70003) {
                        getView().wxRepeatBinDing();
                    } else {
                        ToastUtils.showToastShortError(msg);
                    }
                }
                // loginRegisterFinish runs on every outcome, even after wxRepeatBinDing. On a
                // 70003 failure it carries the failed response's data, since resultData was
                // stored.
                getView().loginRegisterFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }

    @Override
    public void jgAuthloginRegister(String token, String deviceCode) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.AUTH_JG_TOKEN_LOGIN);
        // The token is sent as login_token together with the same device fields as the code
        // requests, using POST.
        params.addBodyParameter("login_token", token);
        params.addBodyParameter("device_code", deviceCode);
        params.addBodyParameter("app_ver", SystemConfig.version);
        params.addBodyParameter("device_type", SystemConfig.DEVICE_TYPE);
        params.addBodyParameter("device_ver", SystemConfig.DEVICE_VERSION);

        Logger.v("jgAuthloginRegister", " == " + params.toString());

        EPNetUtils.post(params, new OnRequestCallBack<LoginRegisterPo>() {

            @Override
            public void onSuccess(String result, LoginRegisterPo resultData) {
                if (resultData.status_code==200){
                    isSuccess = true;
                    // resultData is kept only on status 200, so any failure reports null data to
                    // loginRegisterFinish.
                    this.resultData = resultData;
                }else{
                    msg = resultData.message;
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                if (!isSuccess)
                    ToastUtils.showToastShortError(msg);
                // This method shares loginRegisterFinish with loginRegister and wxLogin, so the
                // view handles all three login routes through one callback.
                getView().loginRegisterFinish(isSuccess,resultData==null?null:resultData.data);
            }
        });
    }

    @Override
    public void wxLogin(String deviceCode, String code) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.WX_LOGIN);
        // The code argument is sent as "code" alongside the device fields. The result goes to the
        // same loginRegisterFinish as the other login routes.
        params.addBodyParameter("code", code);
        params.addBodyParameter("device_code", deviceCode);
        params.addBodyParameter("app_ver", SystemConfig.version);
        params.addBodyParameter("device_type", SystemConfig.DEVICE_TYPE);
        params.addBodyParameter("device_ver", SystemConfig.DEVICE_VERSION);

        Logger.v("wxLogin", " == " + params.toString());

        EPNetUtils.get(params, new OnRequestCallBack<LoginRegisterPo>() {
            @Override
            public void onSuccess(String result, LoginRegisterPo resultData) {
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    this.resultData = resultData;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                if (!isSuccess)
                    ToastUtils.showToastShortError(msg);
                // As in jgAuthloginRegister, failure shows msg as an error toast and passes null
                // data.
                getView().loginRegisterFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }

    @Override
    public void getDXAppId() {
        // The request has no body parameters, only the endpoint address.
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_DX_APPID);
        EPNetUtils.get(params, new OnRequestCallBack<DXInfo>() {
            @Override
            public void onSuccess(String result, DXInfo resultData) {
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    this.resultData = resultData;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                if (!isSuccess)
                    ToastUtils.showToastShortError(msg);
                // The whole DXInfo response is passed, not a nested data field. It is null when
                // the status was not 200 or onSuccess never ran.
                getView().getDXAppIdFinish(isSuccess, resultData);
            }
        });
    }

    @Override
    public void dxVerifyToken(String token) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.DX_VERIFY);
        // The token is sent as the single body parameter.
        params.addBodyParameter("token", token);
        EPNetUtils.get(params, new OnRequestCallBack<BaseResult>() {
            @Override
            public void onSuccess(String result, BaseResult resultData) {
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    // resultData is stored but not used afterwards; the view receives only the
                    // success flag.
                    this.resultData = resultData;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                if (!isSuccess)
                    ToastUtils.showToastShortError(msg);
                // A failure shows msg as an error toast before the view is told the verification
                // did not pass.
                getView().dxVerifyFinish(isSuccess);
            }
        });
    }
}
