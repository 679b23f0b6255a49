package com.mall.trade.module_user_login.view;

import com.mall.trade.module_user_login.entity.LoginResp;
import com.mall.trade.module_user_login.entity.RegisterResp;

/**
 * View of the registration (RegisterPresenter): the login view's code and Geetest steps, plus the
 * registration's answer. The registration screen does not log in, so the login answers do nothing.
 */
public interface IRegisterView extends ILoginView {

    void registerSuccess(RegisterResp result);

    /**
     * @param code the server's status_code, or 0 when the request failed
     */
    void registerFail(int code);

    /**
     * An implementer that does log in must override these, or the login answers are dropped
     * without notice.
     */
    @Override
    default void userLoginSuccess(LoginResp loginResp) {
    }

    @Override
    default void userLoginFail(int errorCode) {
    }
}
