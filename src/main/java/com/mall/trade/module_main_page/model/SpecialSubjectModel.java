/*
 * Loads a topic page and claims a coupon from it. The topic request is cached for a day and uses
 * the caching listener, while the coupon claim is a POST. Both build absolute URLs and pass parsed
 * results to the caller.
 */
package com.mall.trade.module_main_page.model;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_goods_detail.beans.ReceiveCouponResult;
import com.mall.trade.module_main_page.po.TopicIndexPo;
import com.mall.trade.mvp_base.listener.OnCacheRequestCallBack;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.http.RequestParams;

public class SpecialSubjectModel {

    /**
     * 专题首页
     */
    public void getTopicIndex(String topicId, OnCacheRequestCallBack<TopicIndexPo> callback) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.TOPIC_INDEX);
        params.addQueryStringParameter("id", topicId);
        // 1000 * 60 * 60 * 24 = 86,400,000 ms, so a cached response stays valid for one day.
        params.setCacheMaxAge(1000 * 60 * 60 * 24);
        Logger.v("getTopicIndex", " == " + params.toString());
        EPNetUtils.get(params, callback);
    }

    /**
     * 领取优惠券
     */
    public void receiveCoupon(String batId, OnRequestCallBack<ReceiveCouponResult> callback) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.COUPON_RECEIVE);
        // Sends one batch id as bat_id, unlike CartModel's bat_ids, and reaches the same coupon
        // path.
        params.addQueryStringParameter("bat_id", batId);
        Logger.v("receiveCoupon", " == " + params.toString());
        EPNetUtils.post(params, callback);
    }
}
