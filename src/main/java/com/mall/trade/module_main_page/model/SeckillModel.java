/*
 * Sends flash-sale requests: listing activities, paging one activity's goods, and setting or
 * cancelling a reminder. Each method builds an absolute URL from the base address and path, adds
 * the identifiers as query parameters and logs the request. It then forwards the parsed result to
 * the caller's callback. No state is kept here.
 */
package com.mall.trade.module_main_page.model;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_main_page.po.SecKillActivityListResp;
import com.mall.trade.module_main_page.po.SeckillGoodListResp;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.http.RequestParams;

public class SeckillModel {

    /**
     * 秒殺活動列表
     */
    public void requestSecKillActivityList(OnRequestCallBack<SecKillActivityListResp> callback){
        // Takes no parameters and lists the available activities.
        String url = NetConfigDefine.NETADDRESS + NetConfigDefine.API_SEC_KILL_ACTIVITY_LIST ;
        RequestParams params = new RequestParams(url);

        Logger.v("requestSecKillActivityList", " == " + params.toString());

        EPNetUtils.get(params, callback);
    }

    /**
     * 秒殺商品列表
     */
    public void requestSecKillGoodList(String seckill_id, int page, int perpage, OnRequestCallBack<SeckillGoodListResp> callback){
        // Needs the activity id from the activity list; page and perpage select the slice of
        // goods.
        String url = NetConfigDefine.NETADDRESS + NetConfigDefine.API_SEC_KILL_GOOD_LIST ;
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("seckill_id", seckill_id);
        // The ints become decimal strings, so page 2 with perpage 20 sends page=2&perpage=20.
        params.addQueryStringParameter("page", String.valueOf(page));
        params.addQueryStringParameter("perpage", String.valueOf(perpage));

        Logger.v("requestSecKillGoodList", " == " + params.toString());

        EPNetUtils.get(params, callback);
    }

    /**
     * 秒殺提醒
     */
    public void notifyActivity(String seckill_id,String goods_id, OnRequestCallBack<BaseResult> callback){
        // Registers a reminder for one goods item in one activity by POST, keyed by the pair
        // seckill_id and goods_id.
        String url = NetConfigDefine.NETADDRESS + NetConfigDefine.API_SEC_KILL_REMIND ;
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("seckill_id", seckill_id);
        params.addQueryStringParameter("goods_id", goods_id);

        Logger.v("notifyActivity", " == " + params.toString());

        EPNetUtils.post(params, callback);
    }

    /**
     * 取消提醒
     */
    public void cancelNotify(String seckill_id, String goods_id, OnRequestCallBack<BaseResult> callback){
        // Removes a reminder by POST, using the same id pair as notifyActivity.
        String url = NetConfigDefine.NETADDRESS + NetConfigDefine.API_SEC_KILL_REMIND_CANCEL ;
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("seckill_id", seckill_id);
        params.addQueryStringParameter("goods_id", goods_id);

        Logger.v("notifyActivity", " == " + params.toString());

        EPNetUtils.post(params, callback);
    }
}
