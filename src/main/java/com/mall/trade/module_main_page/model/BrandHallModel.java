/*
 * Fetches brand categories for the brand hall. It builds a GET request from the configured base
 * address and goods-list path, adds the caller's access token as a query parameter, and passes the
 * response to the given callback through xUtils' HTTP client.
 */
package com.mall.trade.module_main_page.model;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_main_page.contract.BrandHallContract;
import com.mall.trade.module_main_page.po.BrandCategoryPo;
import com.mall.trade.module_main_page.vo.BrandCategoryVo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class BrandHallModel implements BrandHallContract.Model {
    /**
     * 获取品牌分类
     */
    @Override
    public void requestGetBrandCategory(BrandCategoryVo vo, OnRequestCallBack<BrandCategoryPo> callBack) {
        // A null request object ends the call without a word: the callback is never invoked, so
        // the caller receives neither a result nor an error.
        if (vo == null) {
            return;
        }

        RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_GOODSLIST);
        requestParams.addQueryStringParameter("access_token", vo.getAccess_token());
        x.http().get(requestParams, callBack);
    }

}
