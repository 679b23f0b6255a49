/*
 * Refreshes the cached home basic info. It requests the data through HomeFragmentModel and, on a
 * 200 status with data present, stores the raw response text with CacheDataService under
 * CACHE_HOME_BASIC_INFO, where getCacheData can read it back later.
 */
package com.mall.trade.task_execute_service;

import com.mall.trade.EpetTradeApp;
import com.mall.trade.module_main_page.model.HomeFragmentModel;
import com.mall.trade.module_main_page.po.HomeBasicInfo;
import com.mall.trade.mvp_base.listener.OnCacheRequestCallBack;

import org.xutils.common.Callback;

/**
 * 首页基础数据缓存
 */
public class HomeDataCacheHandler implements ITaskHandler {

    public static HomeDataCacheHandler newInstance() {
        return new HomeDataCacheHandler();
    }

    @Override
    public void onProcess() {
        HomeFragmentModel model = new HomeFragmentModel();
        model.requestHomeBasicInfo(new OnCacheRequestCallBack<HomeBasicInfo>() {
            @Override
            public void onSuccess(String content, HomeBasicInfo homeBasicInfo) {
                // The raw content string is cached, not the parsed object. A failed or rejected
                // response writes nothing, so the earlier cached copy stays in place.
                if (homeBasicInfo.status_code == 200 && homeBasicInfo.data != null && EpetTradeApp.getInstance() != null) {
                    CacheDataService.get(EpetTradeApp.getInstance()).cacheData(CacheDataService.CACHE_HOME_BASIC_INFO, content);
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
}
