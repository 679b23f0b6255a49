/*
 * Sends the two shipping-fee payment requests, one to pay the fee and one to query its result.
 * Each posts a caller-built parameter map to its endpoint through EPNetUtils.
 */
package com.mall.trade.module_payment.model;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_payment.constracts.PaymentShipFeesContract;
import com.mall.trade.module_payment.po.PayResultBean;
import com.mall.trade.module_payment.po.PaymentShipFeesBean;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.common.ParamUtils;
import com.mall.trade.util.net_util.EPNetUtils;

import java.util.HashMap;

import org.xutils.http.RequestParams;

public class PaymentShipFeesModel implements PaymentShipFeesContract.IShipFeesModel {
    @Override
    public void payShipFees(HashMap<String, String> body, OnRequestCallBack<PaymentShipFeesBean> callBack) {
        // A null or empty map ends the call without a request, so the callback is never invoked.
        if (body == null || body.isEmpty()) {
            return;
        }
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS +
                NetConfigDefine.GET_SHIP_FEES_PAY);
        // ParamUtils moves the map entries into the POST parameters, so the map's keys are used as
        // the field names sent.
        ParamUtils.addRequestParamPost(body, params);
        EPNetUtils.post(params, callBack);
    }

    @Override
    public void payResult(HashMap<String, String> body, OnRequestCallBack<PayResultBean> callBack) {
        // Same guard as payShipFees: without parameters, no result query is sent.
        if (body == null || body.isEmpty()) {
            return;
        }
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS +
                NetConfigDefine.GET_SHIP_FEES_PAY_RESULT);
        ParamUtils.addRequestParamPost(body, params);
        EPNetUtils.post(params, callBack);
    }
}
