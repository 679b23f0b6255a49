/*
 * Fetches message data: a paged list filtered by type, built with RequestParams on NETADDRESS, and
 * a count, built with NetParams from the endpoint constant alone. Both pass the caller's callback
 * straight to EPNetUtils.get.
 */
package com.mall.trade.module_personal_center.model;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_personal_center.rq_result.MessageNumResp;
import com.mall.trade.module_vip_member.resp.MessageListResp;
import com.mall.trade.module_vip_member.vo.MessageListReq;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.net_util.EPNetUtils;
import com.mall.trade.util.net_util.NetParams;

import org.xutils.http.RequestParams;

public class MessageModel {


  public void getMessageList(MessageListReq req, OnRequestCallBack<MessageListResp> callback) {

    RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS
        + NetConfigDefine.MSG_PM_LIST);

    // req is read without a null check, so a null req throws NullPointerException here; each field
    // is sent as its String.valueOf text.
    requestParams.addQueryStringParameter("type", String.valueOf(req.type));
    requestParams.addQueryStringParameter("page", String.valueOf(req.page));
    requestParams.addQueryStringParameter("perpage", String.valueOf(req.perpage));

    Logger.v("getMessageList", " == " + requestParams.toString());
    EPNetUtils.get(requestParams, callback);
  }



  public void getMessageNum(OnRequestCallBack<MessageNumResp> callback) {
    // The local variable reuses the class name NetParams and holds only the endpoint, with no
    // extra parameters.
    NetParams NetParams = new NetParams(NetConfigDefine.MSG_NUM);
    EPNetUtils.get(NetParams, callback);
  }


}
