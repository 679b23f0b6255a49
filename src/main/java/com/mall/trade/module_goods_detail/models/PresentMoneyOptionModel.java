/*
 * Sends the two gift-selection requests through EPNetUtils. The list request is a GET with query
 * parameters, and the receive request is a POST with body parameters. Both attach the shopping
 * cart's currently checked item ids and a fixed activity_version, so the server sees the cart
 * selection as it is when each call is made.
 */
package com.mall.trade.module_goods_detail.models;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_goods_detail.po.FullGiftPresentPo;
import com.mall.trade.module_main_page.adapter.NewShopCartAdapter;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.http.RequestParams;

public class PresentMoneyOptionModel {
    /**
     * 请求可赠送的商品列表
     *
     * @param conditionValue 赠品金额
     */
    public void requestPresentList(String activityId, String conditionValue, int page, int perpage, OnRequestCallBack<FullGiftPresentPo> back) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.ACTIVITY_PRESENT_LIST);
        params.addQueryStringParameter("activity_id", activityId);
        // trigger_source is always sent with the same fixed value; the caller cannot change it.
        params.addQueryStringParameter("trigger_source", "2");
        params.addQueryStringParameter("condition_value", conditionValue);
        params.addQueryStringParameter("select_good_id_str", NewShopCartAdapter.getShopCartCheckedIds());
        // page and perpage are sent as decimal strings; the caller decides the page numbering and
        // size.
        params.addQueryStringParameter("page", String.valueOf(page));
        params.addQueryStringParameter("perpage", String.valueOf(perpage));
        params.addQueryStringParameter("activity_version", "3.0.0");
        Logger.v("requestPresentList " + conditionValue, " == " + params.toString());
        EPNetUtils.get(params, back);
    }

    /**
     * goodIds and goodNums are comma-joined lists whose positions must line up, one count for each
     * id; present_type arrives as a string because it goes straight into the body.
     */
    public void presentReceive(String activityId, String conditionValue, String goodIds, String goodNums, String present_type, OnRequestCallBack<BaseResult> back) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.PRESENT_RECEIVE);
        params.addBodyParameter("activity_id", activityId);
        params.addBodyParameter("condition_value", conditionValue);
        params.addBodyParameter("goods_id", goodIds);
        params.addBodyParameter("present_type", present_type);
        params.addBodyParameter("goods_num", goodNums);
        // The checked cart ids are read again at submit time, so a cart change made after the list
        // loaded is reflected here.
        params.addBodyParameter("select_good_id_str", NewShopCartAdapter.getShopCartCheckedIds());
        params.addBodyParameter("activity_version", "3.0.0");
        EPNetUtils.post(params, back);
    }
}
