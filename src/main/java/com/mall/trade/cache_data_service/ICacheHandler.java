/*
 * One unit of background cache work; CacheDataExecutor calls onProcess on its single background
 * thread.
 */
package com.mall.trade.cache_data_service;

public interface ICacheHandler {

    public void onProcess();
}
