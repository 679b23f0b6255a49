/*
 * Contract for saving web page data to disk, looking it up by key, and clearing it, with each call
 * taking a Context.
 */
package com.mall.trade.mod_webview.jsplugin;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

interface IDataStorage {
    /**
     * 存储H5数据到本地磁盘
     */
    void storeDataToDisk(Context context, JSONObject data);

    /**
     * 从本地缓存中获取数据
     */
    Object queryCacheData(Context context, String key);

    /**
     * 清空缓存数据
     */
    void clearCacheData(Context context);
}
