/*
 * Fetches the goods page index with a plain GET to the absolute URL and passes the parsed
 * GoodsPageResp to the caller's listener.
 */
package com.mall.trade.module_main_page.model;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_main_page.po.GoodsPageResp;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.http.RequestParams;

public class MonthlyModel {

    public void requestMonthly(OnRequestCallBack<GoodsPageResp> callback){
        String url = NetConfigDefine.NETADDRESS + NetConfigDefine.GOODS_PAGE_INDEX ;
        RequestParams params = new RequestParams(url);

        // Logs the built request, URL and parameters included, before sending.
        Logger.v("requestMonthly", " == " + params.toString());

        EPNetUtils.get(params, callback);
    }
}
