/*
 * Sends the three requests used to reset the balance payment password: read the logged-in mobile
 * number, send a verification SMS, and submit the new password twice with a verification code.
 * Each builds its URL from NetConfigDefine and passes the caller's callback to EPNetUtils. No
 * state is kept between calls.
 */
package com.mall.trade.module_payment.model;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_personal_center.rq_result.LoginMobileResult;
import com.mall.trade.module_personal_center.vo.ResetPayPasVo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.http.RequestParams;

public class ResetPayPasModel {

    /**
     * 获取用户当前登录手机号码
     *
     * @param onRequestCallBack
     */
    public void getLoginMobile(OnRequestCallBack<LoginMobileResult> onRequestCallBack) {

        // A parameterless GET whose result reaches the caller as a LoginMobileResult.
        RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS +
                NetConfigDefine.GET_LOGIN_MOBILE);
        Logger.v("getLoginMobile", " == " + requestParams.toString());
        EPNetUtils.get(requestParams, onRequestCallBack);
    }

    /**
     * 提交重置余额密码
     *
     * @param onRequestCallBack
     */
    public void submitResetPas(ResetPayPasVo resetPayPasVo, OnRequestCallBack<BaseResult> onRequestCallBack) {

        // resetPayPasVo has no null check and must be non-null. Both password fields are sent as
        // given, so any check that they match happens outside this method.
        RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS +
                NetConfigDefine.RESET_BALANCE_PASSWORD);
        requestParams.addBodyParameter("first_password", resetPayPasVo.first_password);
        requestParams.addBodyParameter("second_password", resetPayPasVo.second_password);
        requestParams.addBodyParameter("verify_code", resetPayPasVo.verify_code);
        Logger.v("submitResetPas", " == " + requestParams.getUri());
        EPNetUtils.post(requestParams, onRequestCallBack);
    }

    /**
     * 发送验证码
     *
     * @param onRequestCallBack
     */
    public void sendSms(OnRequestCallBack<BaseResult> onRequestCallBack) {

        // A parameterless GET whose reply is read as a plain BaseResult.
        RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS +
                NetConfigDefine.SEND_RESET_PASS_SMS);
        Logger.v("sendSms", " == " + requestParams.toString());
        EPNetUtils.get(requestParams, onRequestCallBack);
    }
}
