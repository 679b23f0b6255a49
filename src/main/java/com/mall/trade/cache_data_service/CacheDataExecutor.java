/*
 * Runs cache-refresh jobs on one background HandlerThread. The singleton registers the home-data
 * and category handlers. start creates the thread and posts a runnable that calls each registered
 * handler's onProcess in order. pushExecutor posts further handlers to the same thread. start must
 * run before pushExecutor, because serviceHandler stays null until start is called, and each call
 * to start creates another thread and reruns the default handlers.
 */
package com.mall.trade.cache_data_service;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.List;

public class CacheDataExecutor {

    private final List<ICacheHandler> cacheHandleList = new ArrayList<>();

    private static CacheDataExecutor instance;

    private HandlerThread mHandlerThread = null;

    private Handler serviceHandler = null;

    private CacheDataExecutor() {
        // Fixed run order: home data first, then goods categories.
        cacheHandleList.add(HomeDataCacheHandler.newInstance());
        cacheHandleList.add(GoodCategoryHandler.newInstance());
    }

    /**
     * Creates the single instance lazily, with a class lock around the creation.
     */
    public static CacheDataExecutor instance() {
        if (instance == null) {
            synchronized (CacheDataExecutor.class) {
                if (instance == null) {
                    instance = new CacheDataExecutor();
                }
            }
        }
        return instance;
    }

    public static void run() {
        CacheDataExecutor cache = CacheDataExecutor.instance();
        cache.start();
    }

    public static void pushExecutor(ICacheHandler handler) {
        if (handler == null)
            return;

        CacheDataExecutor cache = CacheDataExecutor.instance();
        if (cache == null) {
            return;
        }

        // The handler runs on the background thread after any work posted earlier, including
        // defaultService.
        cache.serviceHandler.post(() -> {
            handler.onProcess();
        });
    }

    public void start() {
        mHandlerThread = new HandlerThread("background_service");
        mHandlerThread.start();
        serviceHandler = new Handler(mHandlerThread.getLooper());
        serviceHandler.post(defaultService);
    }

    /**
     * Calls the handlers one after another on the background thread, so a handler that blocks
     * delays the ones after it.
     */
    Runnable defaultService = () -> {
        for (ICacheHandler handler : cacheHandleList) {
            handler.onProcess();
        }
    };
}
