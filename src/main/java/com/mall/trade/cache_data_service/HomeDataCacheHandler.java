/*
 * Fetches the home page's basic info through HomeFragmentModel. When the response has status 200
 * and non-null data, it stores the raw response JSON in CacheDataService under
 * CACHE_HOME_BASIC_INFO. Errors, cancellation and other status codes leave the existing cache
 * unchanged. Each onProcess call creates a new model and sends a new request.
 */
package com.mall.trade.cache_data_service;

import com.mall.trade.EpetTradeApp;
import com.mall.trade.module_main_page.model.HomeFragmentModel;
import com.mall.trade.module_main_page.po.HomeBasicInfo;
import com.mall.trade.mvp_base.listener.OnCacheRequestCallBack;

import org.xutils.common.Callback;

public class HomeDataCacheHandler implements ICacheHandler {

    public static HomeDataCacheHandler newInstance() {
        return new HomeDataCacheHandler();
    }

    @Override
    public void onProcess() {
        new HomeFragmentModel().requestHomeBasicInfo(new OnCacheRequestCallBack<HomeBasicInfo>() {
            @Override
            public void onSuccess(String responseJson, HomeBasicInfo response) {
                if (response.status_code == 200) {
                    if(response.data == null){
                        return;
                    }
                    // Without an application instance there is no Context for the cache service,
                    // so the response is dropped.
                    if (EpetTradeApp.getInstance() != null) {
                        CacheDataService.get(EpetTradeApp.getInstance()).cacheData(CacheDataService.CACHE_HOME_BASIC_INFO, responseJson);
                    }
                }
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }
        });
    }
}
