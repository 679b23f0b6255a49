/*
 * Builds GET and POST requests for brand-member intro, brand coin flows, contract info and
 * sign-up. Each method joins NetConfigDefine.NETADDRESS with one endpoint constant, adds its
 * parameters, logs the built params and passes them with the caller's callback to EPNetUtils. No
 * fields are kept, so calls are independent and may run in any order. Every method returns void,
 * so a caller gets the response only through the typed OnRequestCallBack it passes in.
 */
package com.mall.trade.module_vip_member.model;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_vip_member.resp.BrandCoinListResp;
import com.mall.trade.module_vip_member.resp.BrandMemberIntroResp;
import com.mall.trade.module_vip_member.resp.BrandMoneyFlowDetailResp;
import com.mall.trade.module_vip_member.resp.SignContractInfoResp;
import com.mall.trade.module_vip_member.vo.BrandCoinListReq;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.http.RequestParams;

public class BrandCoinModel {
    /**
     * Only brand_id goes on the query string; the log line prints the full built params, so the
     * exact URL sent can be checked there.
     */
    public void getBrandMemberIntro(String brand_id, final OnRequestCallBack<BrandMemberIntroResp> listener) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_BRAND_MEMBER_INTRO);
        params.addQueryStringParameter("brand_id", brand_id);
        Logger.v("getBrandMemberIntro"," == "+params.toString());
        EPNetUtils.get(params,listener) ;
    }

    /**
     * Six fields of the request object are copied straight into the query string. money_type, page
     * and perpage are turned into text with String.valueOf, so page 2 with perpage 20 goes out as
     * page=2&perpage=20. The caller moves through pages by sending a new req with page raised by
     * one.
     */
    public void getBrandCoin(BrandCoinListReq req, final OnRequestCallBack<BrandCoinListResp> listener) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_MY_BRAND_MONEY);
        params.addQueryStringParameter("grade_id", req.grade_id);
        params.addQueryStringParameter("brandmember_id", req.brandmember_id);
        params.addQueryStringParameter("money_type", String.valueOf(req.money_type));
        params.addQueryStringParameter("change_time", req.change_time);
        params.addQueryStringParameter("page", String.valueOf(req.page));
        params.addQueryStringParameter("perpage", String.valueOf(req.perpage));
        Logger.v("getBrandCoin"," == "+params.toString());
        EPNetUtils.get(params,listener) ;
    }

    /**
     * Takes the same flow_id parameter and response type as getTaCoinDetail; the two differ only
     * in the endpoint constant they call.
     */
    public void getBrandCoinDetail(String flow_id, final OnRequestCallBack<BrandMoneyFlowDetailResp> listener) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_BRAND_MONEY_DETAIL);
        params.addQueryStringParameter("flow_id", flow_id);
        Logger.v("getBrandCoinDetail"," == "+params.toString());
        EPNetUtils.get(params,listener) ;
    }

    public void getTaCoinDetail(String flow_id, final OnRequestCallBack<BrandMoneyFlowDetailResp> listener) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_TA_COIN_FLOW_DETAIL);
        params.addQueryStringParameter("flow_id", flow_id);
        Logger.v("getTaCoinDetail"," == "+params.toString());
        EPNetUtils.get(params,listener) ;
    }

    /**
     * The contract sign info is looked up by grade_id alone.
     */
    public void getSignContractInfo(String grade_id, final OnRequestCallBack<SignContractInfoResp> callBack) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_CONTRACT_SIGN_INFO);
        params.addQueryStringParameter("grade_id", grade_id);
        Logger.v("getSignContractInfo"," == "+params.toString());
        EPNetUtils.get(params,callBack) ;
    }

    /**
     * Unlike the other methods here this one goes through EPNetUtils.post, yet its three ids are
     * added as query-string parameters rather than body parameters. The reply is read only as a
     * BaseResult.
     */
    public void signUpImmediate(String brand_member_id, String grade_id, String template_id, final OnRequestCallBack<BaseResult> callBack) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.SIGN_UP_IMMEDIATE);
        params.addQueryStringParameter("grade_id", grade_id);  // 等级id
        params.addQueryStringParameter("brandmember_id", brand_member_id);  // 品牌会员id
        params.addQueryStringParameter("template_id", template_id);  //  模板id
        Logger.v("signUpImmediate"," == "+params.toString());
        EPNetUtils.post(params, callBack);
    }
}
