/*
 * Caches launch images. Each non-empty URL is downloaded into the app's external "images"
 * directory, or into a FileUtils fallback path when that directory is unavailable, and any URL
 * whose file already exists is skipped. Downloads run synchronously one after another on the
 * calling thread; a failure is printed and the loop moves on to the next URL.
 */
package com.mall.trade.task_execute_service;

import android.content.Context;
import android.text.TextUtils;

import com.mall.trade.EpetTradeApp;
import com.mall.trade.util.FileUtils;
import com.mall.trade.util.Logger;
import com.mall.trade.util.net_util.EPNetUtils;

import java.io.File;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * <pre>
 *     desc   : 缓存启动图
 * </pre>
 */
public class WelcomeCacheHandler implements ITaskHandler {
    private List<String> images;

    public WelcomeCacheHandler(List<String> images) {
        this.images = images;
    }

    @Override
    public void onProcess() {
        handleImageDownload();
    }

    private void handleImageDownload() {
        if (null == images || images.size() <= 0)
            return;

        Logger.v("handleImageDownload", "start image download");

        Context epetTradeApp = EpetTradeApp.getInstance();
        if (epetTradeApp == null)
            return;

        for(String url : images) {
            if (TextUtils.isEmpty(url))
                continue;
            // The file name is the text after the last "/", so two URLs ending in the same name
            // share one cache file and the second is skipped.
            String name = url.substring(url.lastIndexOf("/") + 1);
            // getExternalFilesDir returns null when external storage is unavailable; only then is
            // the fallback path used, and it is used as given.
            File cacheDir = epetTradeApp.getExternalFilesDir("images");
            if (cacheDir != null) {
                if (!cacheDir.exists()) {
                    cacheDir.mkdirs();
                }
            } else {
                cacheDir = new File(FileUtils.getWxShareImagePath(epetTradeApp));
            }
            File cacheFile = new File(cacheDir, name);
            if (cacheFile.exists())
                continue;

            RequestParams params = new RequestParams(url);
            params.setSaveFilePath(cacheFile.getAbsolutePath());
            try {
                EPNetUtils.getSync(params, File.class);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }
}
