/*
 * Sends the two account-cancellation calls: a GET asking whether the account may apply for
 * cancellation, and a POST submitting the application. Both join NETADDRESS with an endpoint and
 * hand the request and the caller's callback to EPNetUtils. Results reach the caller only through
 * that callback.
 */
package com.mall.trade.module_personal_center.model;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.http.RequestParams;

public class AccountCancelModel {

  // 判断能不能申请账号注销
  public void checkAccountStatus(OnRequestCallBack<BaseResult> callback) {
    RequestParams requestParams = new RequestParams(
        NetConfigDefine.NETADDRESS + NetConfigDefine.CHECK_WRITTEN_OFF_APPLY);
    Logger.v("checkAccountStatus", " == " + requestParams.toString());
    EPNetUtils.get(requestParams, callback);
  }

  // 提交申请注销会员
  public void apply(String reason, String imgPath, OnRequestCallBack<BaseResult> callback) {
    RequestParams requestParams = new RequestParams(
        NetConfigDefine.NETADDRESS + NetConfigDefine.APPLY_WRITTEN_OFF);
    requestParams.addBodyParameter("reason", reason);
    // voucher_img carries the image path string exactly as passed in; no file is attached by this
    // method.
    requestParams.addBodyParameter("voucher_img", imgPath);
    Logger.v("apply", " == " + requestParams.toString());
    EPNetUtils.post(requestParams, callback);
  }

}
