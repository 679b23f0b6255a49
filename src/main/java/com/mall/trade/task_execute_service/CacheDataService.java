/*
 * Keeps API response strings keyed by a type name in a process-wide singleton. A memory map sits
 * in front of one text file per type under the app's external cache_api_data folder. cacheData
 * writes to both layers. getCacheData serves from memory first; on a miss it reads the file and
 * fills the map, so later reads skip the disk. The first Context passed to get is kept for the
 * life of the process, and contexts passed later are ignored.
 */
package com.mall.trade.task_execute_service;

import android.content.Context;
import android.text.TextUtils;

import com.mall.trade.util.Logger;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.HashMap;
import java.util.Map;

/**
 * 用于缓存 API 字符串数据
 */
public class CacheDataService {
    private static CacheDataService service;

    private Context mContext;

    private Map<String, String> memoryCacheData = new HashMap<>();

    private CacheDataService() {

    }

    private CacheDataService(Context context) {
        mContext = context;
    }

    /**
     * The outer check skips locking once the instance exists. The inner check stops two threads
     * that both saw null from each creating an instance.
     */
    public static CacheDataService get(Context context) {
        if (service == null) {
            synchronized (CacheDataService.class) {
                if (service == null) {
                    service = new CacheDataService(context);
                }
            }
        }
        return service;
    }

    public String getCacheData(String type) {
        if (type == null || type.length() <= 0) {
            return null;
        }
        String temp = memoryCacheData.get(type);
        // An empty string counts as a miss and falls through to the disk read.
        if (!TextUtils.isEmpty(temp)) {
            Logger.v("CacheDataService", "Get cache memory data, type:" + type);
            return temp;
        }
        temp = null;

        File cacheDir = getCacheDir();

        if (cacheDir != null && cacheDir.exists()) {
            BufferedReader bufferedReader;
            try {
                File file = new File(cacheDir, type + ".txt");

                bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
                String line;
                StringBuilder builder = new StringBuilder();
                while ((line = bufferedReader.readLine()) != null) {
                    // readLine strips line breaks, so multi-line content comes back joined into
                    // one line.
                    builder.append(line);
                }
                //关闭文件流
                bufferedReader.close();
                temp = builder.toString();

                memoryCacheData.put(type, temp);
                Logger.v("CacheDataService", "Get cache storage data, type:" + type);
            } catch (Exception e) {
                Logger.v("Read Exception", type + ".txt read fail: " + e.getMessage());
                temp = null;
            }
        }
        // Returns null when the folder is missing or the read fails, and an empty string for an
        // empty file; that empty value is also kept in memory.
        return temp;
    }

    /**
     * Gives the file that would hold this type without checking whether it exists. Returns null
     * only when the cache folder is unavailable.
     */
    public File getStorageCache(String type) {
        File cacheDir = getCacheDir();
        if (cacheDir != null && cacheDir.exists()) {
            return new File(cacheDir, type + ".txt");
        } else {
            return null;
        }
    }

    public void cacheData(String type, String data) {
        // Null or empty data is not cached at all, so it never overwrites an earlier value.
        if (type == null || data == null || data.length() <= 0) {
            return;
        } else {
            // Memory is updated before the disk write, so the new value is still served from
            // memory until the process ends even if the write fails.
            memoryCacheData.put(type, data);
            Logger.v("CacheDataService", "Set cache storage data, type:" + type);

            File cacheDir = getCacheDir();

            if (cacheDir != null && cacheDir.exists()) {
                try {
                    File file = new File(cacheDir, type + ".txt");
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    // FileOutputStream truncates the file, so each call replaces the whole stored
                    // content.
                    BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file)));
                    bw.write(data);
                    bw.flush();
                    bw.close();
                } catch (Exception e) {
                    Logger.e("Write Exception", type + ".txt write fail: " + e.getMessage());
                    // 发生异常不处理
                }
            }
        }
    }



    public static String CACHE_CATEGORY_GOODS = "CACHE_CATEGORY_GOODS";

    public static String CACHE_HOME_BASIC_INFO = "CACHE_HOME_BASIC_INFO";


    public File getCacheDir() {
        // Uses the Context kept by get. The result is null when external storage is unavailable,
        // which each caller here treats as having no disk cache.
        File result = mContext.getExternalFilesDir("cache_api_data");
        return result;
    }

}
