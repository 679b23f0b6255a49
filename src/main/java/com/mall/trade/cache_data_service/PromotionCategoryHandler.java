/*
 * Caches promotion category data through CacheDataService under one fixed key and serves it back
 * only while it is fresh. getCacheData returns null when the cache file is missing or was last
 * modified more than one day ago; cacheData hands new data to the same service under the same key.
 */
package com.mall.trade.cache_data_service;

import android.content.Context;

import java.io.File;

public class PromotionCategoryHandler {
    public final String PROMOTION_TYPE = "CACHE_PROMOTION_CATEGORY";
    private final long ONE_DAY = 24*60*60*1000;
    public PromotionCategoryHandler(){

    }

    public String getCacheData(Context ctx){
        String resultData = null;
        File cacheFile = CacheDataService.get(ctx).getStorageCache(PROMOTION_TYPE);
        if(cacheFile != null && cacheFile.exists()){
            long lastModificationTime = cacheFile.lastModified();
            long nowMillis = System.currentTimeMillis();
            long timeElapse = nowMillis - lastModificationTime;
            // For example, a file modified 25 hours ago gives 90,000,000 ms elapsed, above the
            // 86,400,000 ms of ONE_DAY, so null is returned.
            if(timeElapse <= ONE_DAY){
                resultData = CacheDataService.get(ctx).getCacheData(PROMOTION_TYPE);
            }
        }
        return resultData;
    }

    public void cacheData(Context ctx, String data){
        CacheDataService.get(ctx).cacheData(PROMOTION_TYPE,data);
    }

}
