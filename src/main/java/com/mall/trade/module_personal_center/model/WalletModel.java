/*
 * Builds the wallet requests: balance, withdrawal list and detail, payment flow list, detail and
 * type list, pay password check and withdrawal application. Each method makes a RequestParams from
 * NETADDRESS plus one endpoint, adds the caller's values as fields, logs it and hands the caller's
 * callback to EPNetUtils, which then deals with parsing and errors. No state is kept between
 * calls, so the methods can be called in any order.
 */
package com.mall.trade.module_personal_center.model;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_personal_center.rq_result.FlowTypeListResult;
import com.mall.trade.module_personal_center.rq_result.PayFlowDetailResult;
import com.mall.trade.module_personal_center.rq_result.PayFlowListResult;
import com.mall.trade.module_personal_center.rq_result.PayPasVerifyResult;
import com.mall.trade.module_personal_center.rq_result.UserWalletResult;
import com.mall.trade.module_personal_center.rq_result.WithdrawalDetailResult;
import com.mall.trade.module_personal_center.rq_result.WithdrawalListResult;
import com.mall.trade.module_personal_center.rq_result.WithdrawalResult;
import com.mall.trade.module_personal_center.vo.ApplyWithdrawalReqVo;
import com.mall.trade.module_personal_center.vo.PayFlowReqVo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.http.RequestParams;

public class WalletModel {

    /**
     * The wallet summary request carries no parameters beyond the endpoint.
     */
    public void getUserWallet(OnRequestCallBack<UserWalletResult> callBack){
        RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_WALLET);
        Logger.v("getUserWallet"," == " + requestParams.toString());
        EPNetUtils.post(requestParams,callBack);
    }

    /**
     * page and perPage are sent as the form fields page and perpage through String.valueOf, so
     * page 2 with perPage 20 sends "2" and "20".
     */
    public void getWithdrawalList(int page, int perPage, OnRequestCallBack<WithdrawalListResult> callBack){
        RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.WITHDRAWAL_LIST);
        requestParams.addBodyParameter("page",String.valueOf(page));
        requestParams.addBodyParameter("perpage",String.valueOf(perPage));
        Logger.v("getWithdrawalList"," == " + requestParams.toString());

        EPNetUtils.post(requestParams,callBack);
    }

    public void getWithdrawalDetail(String withdrawId, OnRequestCallBack<WithdrawalDetailResult> callBack){
        RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.WITHDRAWAL_DETAIL);
        requestParams.addBodyParameter("with_draw_id",withdrawId);
        Logger.v("getWithdrawalDetail"," == " + requestParams.toString());

        EPNetUtils.post(requestParams,callBack);
    }

    public void getPayFlowList(PayFlowReqVo reqVo, OnRequestCallBack<PayFlowListResult> result){
        RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.PAY_FLOW_LIST);

        // latest_time and flow_type are optional filters, each sent only when non-null, while page
        // and perpage are always sent. An empty string is not null and still goes out.
        if (reqVo.latest_time != null){
            requestParams.addBodyParameter("latest_time",reqVo.latest_time);
        }
        if (reqVo.flow_type != null){
            requestParams.addBodyParameter("flow_type",reqVo.flow_type);
        }
        requestParams.addBodyParameter("page",String.valueOf(reqVo.page));
        requestParams.addBodyParameter("perpage",String.valueOf(reqVo.perpage));
        Logger.v("getPayFlowList"," == " + requestParams.toString());

        EPNetUtils.post(requestParams,result);
    }

    public void getPayFlowDetail(String flowId, OnRequestCallBack<PayFlowDetailResult> result){
        RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.PAY_FLOW_DETAIL);
        requestParams.addBodyParameter("flow_id",flowId);
        Logger.v("getPayFlowDetail"," == " + requestParams.toString());
        EPNetUtils.post(requestParams,result);
    }

    /**
     * The password goes in the form body rather than the query string, and the callback receives
     * the PayPasVerifyResult for the check.
     */
    public void verifyPassword(String password,OnRequestCallBack<PayPasVerifyResult> result){
        RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.PASSWORD_VERIFY);
        requestParams.addBodyParameter("password",password);
        // only the address is logged so the password stays out of the log
        Logger.v("verifyPassword"," == " + requestParams.getUri());
        EPNetUtils.post(requestParams,result);
    }

    /**
     * All four withdrawal fields are sent as given, with no null checks, in one POST to the
     * withdrawal endpoint.
     */
    public void applyWithdrawal(ApplyWithdrawalReqVo reqVo, OnRequestCallBack<WithdrawalResult> result){
        RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.APPLY_WITHDRAWAL);
        requestParams.addBodyParameter("money",reqVo.money);
        requestParams.addBodyParameter("ali_account",reqVo.ali_account);
        requestParams.addBodyParameter("password",reqVo.password);
        requestParams.addBodyParameter("real_name",reqVo.real_name);

        // only the address is logged so the password stays out of the log
        Logger.v("applyWithdrawal"," == " + requestParams.getUri());
        EPNetUtils.post(requestParams,result);
    }

    /**
     * The flow-type list is fetched with GET and carries no parameters.
     */
    public void getFlowTypeList(OnRequestCallBack<FlowTypeListResult> result){
        RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.FLOW_TYPE_LIST);
        Logger.v("getFlowTypeList"," == " + requestParams.toString());
        EPNetUtils.get(requestParams,result);
    }

}
