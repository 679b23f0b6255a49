/*
 * Asks the server for the status of one recharge by its recharge_no through a logged GET, and the
 * YinShengPayResp reaches the caller's callback; the class keeps no state.
 */
package com.mall.trade.module_vip_member.model;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_vip_member.resp.YinShengPayResp;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.http.RequestParams;

public class YinShengPayModel {
    /**
     * Each call sends one request. Checking again means calling this again with the same
     * recharge_no.
     */
    public void checkPayStatus(String recharge_no, OnRequestCallBack<YinShengPayResp> listener) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.RECHARGE_RECORD_STATUS);
        params.addQueryStringParameter("recharge_no", recharge_no);
        Logger.v("checkPayStatus", " == " + params.toString());
        EPNetUtils.get(params, listener);
    }
}
