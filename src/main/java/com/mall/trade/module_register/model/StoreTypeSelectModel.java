/*
 * Fetches the list of store types with a GET and passes the response straight to the caller's
 * callback.
 */
package com.mall.trade.module_register.model;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_register.contract.StoreTypeSelectContract;
import com.mall.trade.module_register.result.StoreTypeSelectResult;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.net_util.RequestParamsUtil;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 《门店类型选择》示例的IModel层实现
 */

public class StoreTypeSelectModel implements StoreTypeSelectContract.IModel {
    @Override
    public void requestGetStoreType(OnRequestCallBack<StoreTypeSelectResult> onRequestCallBack) {
        String url = NetConfigDefine.GET_STORE_TYPE;
        url = NetConfigDefine.getCompleteUrl2(url);
        // No body parameters are added, so the GET carries only what getCommonParams produces for
        // the false flag.
        RequestParams params = RequestParamsUtil.getCommonParams(url, false);
        new RequestParams();

        x.http().get(params, onRequestCallBack);
    }
}
