/*
 * Builds the requests behind bank-transfer payment guidance and hands each one, with the caller's
 * callback, to EPNetUtils. URLs join NETADDRESS with an endpoint constant, and no state is kept
 * between calls.
 */
package com.mall.trade.module_order.models;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_order.beans.ExpressExplainResult;
import com.mall.trade.module_order.constracts.TransferAccountsGuideContract;
import com.mall.trade.module_order.vos.VerifyPasswordParameter;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 打款指引相关接口
 */

public class TransferAccountsGuideModel implements TransferAccountsGuideContract.ITransferAccountsGuideModel {

    /**
     * 打款指引
     *
     * @param remit_code
     * @param callback
     */
    @Override
    public void requestGuideInfo(String remit_code, final Callback.CommonCallback<String> callback) {

        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.API_BANK_TRANSFER_GET_GUIDE_INFO);
        // remit_code goes out as the only query parameter.
        params.addQueryStringParameter("remit_code", remit_code);
        Logger.v("requestGuideInfo", " == " + params.toString());
        EPNetUtils.get(params, callback);
    }

    @Override
    public void requestBankAccountInfo(final Callback.CommonCallback<String> callback) {

        // Takes no parameters, so the URL alone selects the account info.
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.API_BANK_TRANSFER_GET_BANK_ACCOUNT_INFO);
        Logger.v("requestBankAccountInfo", " == " + params.toString());
        EPNetUtils.get(params, callback);
    }

    @Override
    public void requestVerifyPassword(VerifyPasswordParameter paramter, final Callback.CommonCallback<String> callback) {

        // A null paramter returns before any request, so the callback is never called.
        if (paramter == null) {
            return;
        }

        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.PASSWORD_VERIFY);
        // Uses the same endpoint and body as OrderSettlementDetailModel.requestVerifyPassword, and
        // likewise is not logged.
        params.addBodyParameter("password", paramter.password);

        EPNetUtils.post(params, callback);
    }

    /**
     * 判断是否可以选择银行转账
     *
     * @param sub_oids
     */
    @Override
    public void requestIsAllowSelect(String sub_oids, final OnRequestCallBack<ExpressExplainResult> back) {

        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.API_BANK_TRANSFER_CHECK_IS_ALLOW_SELECT);
        // sub_oids is sent as one string exactly as passed, and the callback fixes the reply type
        // as ExpressExplainResult.
        params.addQueryStringParameter("sub_oids", sub_oids);
        Logger.v("requestExpressExplain", " == " + params.toString());
        EPNetUtils.get(params, back);
    }
}
