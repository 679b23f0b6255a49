/*
 * Downloads skin images into local storage on a background task in two passes. It fetches the
 * start URLs first, then posts a skin-switch event on the event bus, then fetches the unStart
 * URLs. Each URL is saved under its last path segment in the app's external images folder, or in
 * the share-image folder when external storage is unavailable. Files already present are skipped,
 * so the cache is keyed by file name alone. generateImageFile is static and can be used to locate
 * a cached image by name.
 */
package com.mall.trade.task_execute_service;

import android.content.Context;
import android.text.TextUtils;

import com.mall.trade.EpetTradeApp;
import com.mall.trade.util.FileUtils;
import com.mall.trade.util.Logger;
import com.mall.trade.util.event_bus_util.EventBusData;
import com.mall.trade.util.event_bus_util.EventbusUtil;
import com.mall.trade.util.net_util.EPNetUtils;

import java.io.File;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * 皮肤图片缓存处理
 */
public class AppSkinCacheHandler implements ITaskHandler {
    private List<String> start;
    private List<String> unStart;

    public AppSkinCacheHandler(List<String> start, List<String> unStart) {
        this.start = start;
        this.unStart = unStart;
    }

    @Override
    public void onProcess() {
        handleImageDownload();
    }

    private void handleImageDownload() {
        Logger.v("handleSkinDownload", "start image download");
        // 先下载 start 列表中的图片
        imageDownload(start);
        // The event goes out once the first list is done, whether or not its downloads succeeded,
        // and before any unStart image is fetched.
        EventBusData data = new EventBusData();
        data.addCode(EventBusData.CODE_SWITCH_SKIN);
        EventbusUtil.post(data);
        // 再下载其他图片
        imageDownload(unStart);
    }

    public static File generateImageFile(Context context, String fileName) {
        // getExternalFilesDir returns null when external storage is unavailable, which is the case
        // the fallback path covers.
        File root = context.getExternalFilesDir("images");

        if (root != null) {
            if (!root.exists()) {
                root.mkdirs();
            }
        } else {
            root = new File(FileUtils.getWxShareImagePath(context));
        }
        return new File(root, fileName);
    }

    private void imageDownload(List<String> images) {
        if (images == null || images.size() <= 0) {
            return;
        }
        EpetTradeApp app = EpetTradeApp.getInstance();
        if (app == null) {
            return;
        }
        for (String url : images) {
            if (TextUtils.isEmpty(url)) {
                continue;
            }
            // For example, a URL ending in /skin/bg.png gives bg.png. Two URLs ending in the same
            // name share one file, so the later one is skipped.
            String fileName = url.substring(url.lastIndexOf("/") + 1);
            File tempFile = generateImageFile(app, fileName);
            if (tempFile.exists()) {
                continue;
            }
            RequestParams params = new RequestParams(url);
            params.setSaveFilePath(tempFile.getAbsolutePath());
            try {
                // A failed download is only printed, and the loop moves on to the next URL.
                EPNetUtils.getSync(params, File.class);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
