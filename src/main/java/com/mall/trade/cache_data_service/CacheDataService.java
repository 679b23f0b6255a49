/*
 * Caches strings by type tag at two levels: an in-memory HashMap in front of one file per tag,
 * named type + ".txt", in the app's external files directory "cache_api_data". cacheData writes to
 * memory first and then overwrites the file. getCacheData returns the memory copy when it is
 * non-empty, otherwise it reads the file and stores the contents in memory. The singleton keeps
 * the Context passed to its first get call and ignores any later ones.
 */
package com.mall.trade.cache_data_service;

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

public class CacheDataService {
    /* 首页基础数据网络请求数据缓存标记 */
    public static String CACHE_HOME_BASIC_INFO = "CACHE_HOME_BASIC_INFO";

    public static String CACHE_CATEGORY_GOODS = "CACHE_CATEGORY_GOODS";

    private static CacheDataService service;

    private Context mContext;

    /**
     * Holds every tag read or written during the process and is never evicted.
     */
    private Map<String, String> memoryCacheData = new HashMap<>();

    private CacheDataService() {}

    private CacheDataService(Context context) {
        mContext = context;
    }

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

    /**
     * 优先从内存中获取数据，Map中没有存在则去存储中读取数据
     *
     * @param type 对应实体数据标识
     * @return 返回缓存数据
     */
    public String getCacheData(String type) {
        // A null or empty type returns null without touching memory or disk.
        if (type == null || type.length() <= 0) {
            return null;
        }
        String memorycache = memoryCacheData.get(type);
        // An empty string in memory counts as a miss and falls through to the file.
        if (!TextUtils.isEmpty(memorycache)) {
            Logger.e("CacheDataService", "Get cache memory data, type:" + type);
            return memorycache;
        }

        File dir = getCacheDir();
        // getExternalFilesDir can return null when external storage is unavailable, and in that
        // case only the memory copy is used.
        if (dir == null || dir.exists() == false) {
            return null;
        }

        try {
            File file = new File(dir, type + ".txt");
            BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
            StringBuilder sb = new StringBuilder();
            String line;
            // readLine strips the line breaks, so the content "a\nb" comes back as "ab".
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            reader.close();
            String storagedata = sb.toString();
            // The file contents are stored in memory so that later reads skip the disk; an empty
            // file stores "", which later lookups treat as a miss.
            memoryCacheData.put(type, storagedata);
            Logger.e("CacheDataService", "Get cache storage data, type:" + type);
            return storagedata;
        } catch (Exception e) {
            Logger.e("Read Exception", type + ".txt read fail: " + e.getMessage());
        }

        return null;
    }

    /**
     * Returns the File handle whether or not the file exists yet, and returns null only when the
     * directory is missing.
     */
    public File getStorageCache(String type) {
        File dir = getCacheDir();
        if (dir == null || dir.exists() == false) {
            return null;
        }
        return new File(dir, type + ".txt");
    }

    /**
     * 缓存网络请求数据，优先缓存到内存中，其次输出到本地磁盘中
     *
     * @param type 对应实体数据标识
     * @param data JSON字符串
     */
    public void cacheData(String type, String data) {
        // Null or empty data is ignored, so an earlier cache entry is never replaced by nothing.
        if (type == null || data == null || data.length() <= 0) {
            return;
        }

        // Memory is updated before the disk write, so the value can be read back in this process
        // even when the directory is missing or the write fails.
        memoryCacheData.put(type, data);
        Logger.e("CacheDataService", "Set cache storage data, type:" + type);

        File dir = getCacheDir();
        if (dir == null || dir.exists() == false) {
            return;
        }

        try {
            File file = new File(dir, type + ".txt");
            if (file.exists() == false) {
                file.createNewFile();
            }
            // A FileOutputStream opened without append truncates the file, so each call replaces
            // the whole stored value.
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file)));
            writer.write(data);
            writer.flush();
            writer.close();
        } catch (Exception e) {
            Logger.e("Write Exception", type + ".txt write fail: " + e.getMessage());
        }
    }

    public File getCacheDir() {
        return mContext.getExternalFilesDir("cache_api_data");
    }
}
