package com.mall.trade.module_user_login.contract;

import com.mall.trade.module_user_login.po.DXInfo;
import com.mall.trade.module_user_login.po.LoginRegisterPo;
import com.mall.trade.module_user_login.po.MsgCodePo;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

import org.json.JSONObject;

/**
 * Contract of the SMS login (and the WeChat phone binding): each presenter request reports back
 * through the view callback of the same purpose, with a success flag and the payload or null.
 */
public interface LoginContract {

    abstract class Presenter extends BasePresenter<View> {

        /**
         * Asks whether a captcha must come before the code, and which one.
         */
        public abstract void requestNeedGee(String mobile, String source);

        /**
         * Checks whether the number is registered.
         */
        public abstract void checkMobile(String mobile);

        /**
         * Test servers only: fetches the code that was sent.
         */
        public abstract void requestTestCode(String mobile);

        public abstract void requestGeetestResult(String result, String source);

        public abstract void requestGeetestData();

        /**
         * The voice request takes the same number and device code. Its answer comes in
         * requestVoiceSmsCodeFinish, not requestSmsCodeFinish.
         */
        public abstract void requestSmsCode(String mobile, String deviceCode);

        public abstract void requestVoiceSmsCode(String mobile, String deviceCode);

        public abstract void loginRegister(String mobile, String code, String deviceCode, String wx_key);

        /**
         * Logs in with the token of the one-tap sign-in.
         */
        public abstract void jgAuthloginRegister(String token, String deviceCode);

        /**
         * Logs in with the code of the WeChat authorisation.
         */
        public abstract void wxLogin(String deviceCode, String code);

        /**
         * Fetches the Dingxiang captcha's app id.
         */
        public abstract void getDXAppId();

        /**
         * Checks the Dingxiang captcha's token with the server.
         */
        public abstract void dxVerifyToken(String token);
    }

    interface View extends IBaseView {

        /**
         * @param requestSuccess whether the server needs a captcha
         * @param needGee        the captcha mode: 1 Geetest, else Dingxiang
         */
        void requestNeedGeeFinish(boolean requestSuccess, int needGee);

        void getDXAppIdFinish(boolean requestSuccess, DXInfo info);

        void dxVerifyFinish(boolean verifySuccess);

        /**
         * @param registered whether the number is registered; else tipMsg tells why not
         */
        void checkMobileFinish(boolean registered, String tipMsg);

        void requestGeetestResultFinish(boolean requestSuccess);

        void requestGeetestDataFinish(boolean requestSuccess, JSONObject geeJson);

        /**
         * Says only whether the request worked, not whether the code arrived.
         */
        void requestSmsCodeFinish(boolean requestSuccess);

        /**
         * The view's answer to the presenter method of the same name; despite its name, it sends
         * no request.
         */
        void requestTestCode(boolean requestSuccess, MsgCodePo.DataBean codeBean);

        void requestVoiceSmsCodeFinish(boolean requestSuccess);

        void loginRegisterFinish(boolean requestSuccess, LoginRegisterPo.DataBean loginBean);

        /**
         * The WeChat account is already bound to another number (status 70003).
         */
        void wxRepeatBinDing();
    }
}
