/*
 * Builds compose-order HTTP requests from a ComposeOrderParamter and passes each one, with the
 * caller's string callback, to EPNetUtils.get. Each URL joins the NETADDRESS base with an endpoint
 * constant. The class keeps no state, so every call builds a fresh RequestParams.
 */
package com.mall.trade.module_order.models;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_order.constracts.HLOrderSettleConstract;
import com.mall.trade.module_order.vos.ComposeOrderParamter;
import com.mall.trade.util.Logger;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class HLOrderSettleModel implements HLOrderSettleConstract.IHLOrderSettlementModel {
    @Override
    public void requestComposeGoodsList(ComposeOrderParamter paramter, Callback.CommonCallback<String> callback) {

        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_COMPOSE_GOODS);
        // paramter must not be null, because reading application_id from null throws a
        // NullPointerException.
        params.addQueryStringParameter("application_id",paramter.application_id);
        Logger.v("requestComposeGoodsList"," == "+params.toString());
        EPNetUtils.get(params, callback);

    }

    @Override
    public void submitComposeOrder(ComposeOrderParamter paramter, Callback.CommonCallback<String> callback) {

        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.SUBMIT_COMPOSE_ORDER);
        params.addQueryStringParameter("application_id",paramter.application_id);
        // Submitting sends the same application_id as the goods listing, plus ad_id, both as query
        // parameters.
        params.addQueryStringParameter("ad_id",paramter.ad_id);
        Logger.v("submitComposeOrder"," == "+params.toString());
        EPNetUtils.get(params, callback);
    }
}
