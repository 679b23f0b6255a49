/*
 * Fetches one page of store-demand goods with a GET request that carries the category id, the page
 * category ids, the page number and a page size of 20. On success it passes the requested page
 * number and the data to the view's requestListFinish.
 */
package com.mall.trade.module.market.store.need;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.http.RequestParams;

public class StoreEssentialNeedPresenter extends StoreEssentialNeedContract.Presenter {
    @Override
    public void requestList(String cate_id, String page_category_ids, int page) {
        RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_STORE_DEMAND_GOODS_LIST);
        requestParams.addParameter("cid", cate_id);
        requestParams.addParameter("page_category_ids", page_category_ids);
        // The page is sent as a string; with 20 per page, page 2 covers items 21 to 40.
        requestParams.addParameter("page", page + "");
        requestParams.addParameter("perpage", "20");
        EPNetUtils.get(requestParams, new OnRequestCallBack<StoreEssentialNeedPo>(getView()) {
            @Override
            public void onSuccess(String result, StoreEssentialNeedPo po) {
                // It reads the callback's resultData rather than the po argument. When resultData
                // is null the view still gets a DataBean with all fields null, so it can finish
                // its page handling.
                StoreEssentialNeedPresenter.this.getView().requestListFinish(page, resultData == null ? new StoreEssentialNeedPo.DataBean() : resultData.data);
            }
        });
    }
}
