/*
 * Keeps key-value data for web pages in one cache file as a single Java-serialized JSONObject.
 * Every store reads the whole object, merges in the new keys and rewrites the file. Every query
 * reads the file again, and clearing deletes it. A missing or unreadable file reads as null and is
 * treated as empty.
 */
package com.mall.trade.mod_webview.jsplugin;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.mall.trade.util.FileUtils;
import com.mall.trade.util.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 数据存储相关插件
 */

public class DataStoragePlugin implements IDataStorage {

    @Override
    public void storeDataToDisk(Context context, JSONObject data) {
        if (data == null || data.keySet() == null) {
            return;
        }
        JSONObject allData = (JSONObject) getCacheContent(context);
        if (allData == null) {
            allData = new JSONObject();
        }
        // Incoming keys overwrite stored ones and all other stored keys are kept, e.g. stored
        // {a:1,b:2} plus {b:3,c:4} writes {a:1,b:3,c:4}.
        for (String key : data.keySet()) {
            allData.put(key, data.get(key));
        }
        Logger.v("storeDataToDisk ==  " + allData);
        writeCacheContent(context, allData);
    }

    @Override
    public Object queryCacheData(Context context, String key) {
        if (key == null) {
            return null;
        }
        Logger.v("queryCacheData ==  " + key);
        try {
            JSONObject allData = (JSONObject) getCacheContent(context);
            if (allData == null) {
                return null;
            }
            // A key stored with a null value and an absent key both return null.
            if (allData.containsKey(key)) {
                Object result = allData.get(key);
                return result;
            }
        } catch (Exception e) {
            Logger.v("queryCacheData == error{} " + e.getMessage());
        }
        return null;
    }

    @Override
    public void clearCacheData(Context context) {
        Logger.v("clearCacheData == ");
        writeCacheContent(context, null);
    }

    private Object getCacheContent(Context context) {
        File cacheFile = FileUtils.getHtmlDataCachePath(context);
        if (cacheFile == null) {
            return null;
        }
        Object cacheContent;
        try {
            // When the file does not exist yet, e.g. before the first store or after a clear,
            // opening it throws an IOException, which is printed and turned into null.
            ObjectInputStream inputStream = new ObjectInputStream(new FileInputStream(cacheFile));
            cacheContent = inputStream.readObject();
            inputStream.close();
            return cacheContent;
        } catch (ClassNotFoundException | IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    private void writeCacheContent(Context context, JSONObject content) {
        File cacheFile = FileUtils.getHtmlDataCachePath(context);
        if (cacheFile == null) {
            return;
        }
        if (content == null) {
            boolean delete = cacheFile.delete();
            Logger.v("clearCacheData == " + delete);
            return;
        }
        try {
            // The whole file is replaced each time; a value that is not Serializable makes
            // writeObject throw, and that failure is only printed.
            ObjectOutputStream outputStream = new ObjectOutputStream(new FileOutputStream(cacheFile));
            outputStream.writeObject(content);
            outputStream.flush();
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
