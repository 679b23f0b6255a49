/*
 * Fetches the membership fee configuration: it builds one request to NETADDRESS plus its endpoint
 * and hands it to EPNetUtils.get, which delivers a MemberCyclePageResp to the given callback; the
 * class keeps no state.
 */
package com.mall.trade.module_vip_member.model;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_vip_member.resp.MemberCyclePageResp;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.net_util.EPNetUtils;

import java.util.HashMap;

import org.xutils.http.RequestParams;

public class MemberCycleModel {
    public void getMemberShipFeesConfigure(HashMap<String, String> paramsMap, final OnRequestCallBack<MemberCyclePageResp> listener) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_MEMBERSHIP_FEES_CONFIGURE);
        EPNetUtils.get(params,listener);
    }
}
