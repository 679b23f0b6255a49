/*
 * Handles changing the bound mobile number in two calls. getMsgCode requests a verification code
 * for the old and new numbers, and updatePhone submits both numbers together with a code. Each
 * builds RequestParams on NETADDRESS, logs them, and hands them with the callback to
 * EPNetUtils.get.
 */
package com.mall.trade.module_personal_center.model;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.http.RequestParams;

public class PhoneUpdateModel {

  // 修改绑定手机号
  public void updatePhone(String originalMobile, String mobile, String code,
      OnRequestCallBack<BaseResult> callback) {
    RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS
        + NetConfigDefine.API_UPDATE_MOBILE);

    requestParams.addBodyParameter("original_mobile", originalMobile);
    requestParams.addBodyParameter("mobile", mobile);
    requestParams.addBodyParameter("code", code);

    Logger.v("updatePhone", " == " + requestParams.toString());
    EPNetUtils.get(requestParams, callback);
  }


  public void getMsgCode(String originalMobile, String mobile, OnRequestCallBack<BaseResult> callback) {
    RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS
        + NetConfigDefine.API_ACCOUNT_GET_MSG_CODE);
    // Unlike in updatePhone, both numbers travel here as query-string parameters.
    requestParams.addQueryStringParameter("original_mobile", originalMobile);
    requestParams.addQueryStringParameter("mobile", mobile);
    Logger.v("getMsgCode", " == " + requestParams.toString());
    EPNetUtils.get(requestParams, callback);
  }

}
