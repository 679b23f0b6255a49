/*
 * Builds and sends the two browsing-history HTTP calls through xUtils: a paged list fetch filtered
 * by warehouse, and a delete of one goods entry. Each method turns a request parameter object into
 * query-string fields on the same base address. It then hands the caller's callback straight to
 * x.http(), so all parsing and result handling happen in that callback.
 */
package com.mall.trade.module_mine.model;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_mine.contract.BrowsingHistoryContract;
import com.mall.trade.module_mine.po.BrowsingHistoryRqResult;
import com.mall.trade.module_mine.po.DelGoodsViewLogRqResult;
import com.mall.trade.module_mine.vo.BrowsingHistoryRqParameter;
import com.mall.trade.module_mine.vo.DelGoodsViewLogRqParameter;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class BrowsingHistoryModel implements BrowsingHistoryContract.Model {


    @Override
    public void requestGetGoodsViewLog(BrowsingHistoryRqParameter parameter, OnRequestCallBack<BrowsingHistoryRqResult> requestCallBack) {
        // A null parameter sends nothing and never invokes the callback, so the caller gets no
        // onFinished either.
        if (parameter == null)return;
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GOODS_VIEW_LOG_LIST);
        params.addQueryStringParameter("access_token", parameter.getAccess_token());
        // The int page number is turned into text, e.g. 2 becomes "2".
        params.addQueryStringParameter("page", "" + parameter.pageNo);
        params.addQueryStringParameter("warehouse_id",parameter.warehouseId);
        x.http().get(params, requestCallBack);
    }

    @Override
    public void requestDelGoodsViewLog(DelGoodsViewLogRqParameter parameter, OnRequestCallBack<DelGoodsViewLogRqResult> requestCallBack) {
        if (parameter == null)return;
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.DEL_GOODS_VIEW_LOG);
        params.addQueryStringParameter("access_token", parameter.getAccess_token());
        params.addQueryStringParameter("page", "" + parameter.pageNo);
        params.addQueryStringParameter("goods_id",parameter.goodsId);
        x.http().get(params, requestCallBack);
    }
}
