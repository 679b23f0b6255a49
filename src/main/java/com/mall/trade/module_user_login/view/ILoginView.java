package com.mall.trade.module_user_login.view;

import com.mall.trade.module_user_login.entity.LoginResp;
import com.mall.trade.mvp_base.IBaseView;

import org.json.JSONObject;

/**
 * View of the SMS login (LoginPresenter): the code request, the login and the Geetest check.
 */
public interface ILoginView extends IBaseView {

    void sendSMSCodeSuccess();

    /**
     * Carries no reason, so the view can only show a general failure.
     */
    void sendSMSCodeFail();

    void userLoginSuccess(LoginResp loginResp);

    /**
     * @param errorCode the server's status_code, or LoginPresenter.RESPONSE_CODE_NONE
     */
    void userLoginFail(int errorCode);

    /**
     * Whether a Geetest check must come before the code is sent.
     */
    void needGee(boolean needGee);

    /**
     * The Geetest start data, or null when it could not be fetched.
     */
    void requestGeetestDataSuccess(JSONObject object);

    void requestGeetestResultSuccess();

    /**
     * Carries no reason for the failure either.
     */
    void requestGeetestResultFail();
}
