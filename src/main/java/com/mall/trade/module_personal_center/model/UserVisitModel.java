/*
 * Wraps three requests: a paged goods-view-log list fetched by GET, a POST that clears the log,
 * and a POST that checks a brand's member buy limit. Each method builds the address from
 * NETADDRESS plus its endpoint and passes the caller's callback to EPNetUtils unchanged, so result
 * handling is the caller's.
 */
package com.mall.trade.module_personal_center.model;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_goods_detail.po.CheckStoreBrandMemberBuyLimitResp;
import com.mall.trade.module_personal_center.rq_result.GoodsViewListResp;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.http.RequestParams;

public class UserVisitModel {

    public void requestViewList(int page, OnRequestCallBack<GoodsViewListResp> callBack){
        RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GOODS_VIEW_LOG_LIST);
        // page travels in the query string because this is a GET; the value is sent as given, with
        // no check on zero or negatives.
        requestParams.addQueryStringParameter("page",String.valueOf(page));

        Logger.v("requestViewList"," == " + requestParams);
        EPNetUtils.get(requestParams,callBack);
    }

    public void requestViewClear(OnRequestCallBack<BaseResult> callBack){
        RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GOODS_VIEW_LOG_CLEAR);
        EPNetUtils.post(requestParams,callBack);
    }

    public void requestCheckStoreBrandMemberBuyLimit(String brandId, OnRequestCallBack<CheckStoreBrandMemberBuyLimitResp> callBack) {
        RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.CHECK_STORE_BRAND_MEMBER_BUY_LIMIT);
        requestParams.addBodyParameter("brand_id", brandId);

        EPNetUtils.post(requestParams, callBack);
    }
}
