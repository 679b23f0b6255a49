/*
 * Saves a goods video from its URL into the share-image folder on a background task. It then asks
 * the media scanner to index the file and shows a toast with the saved path on the main thread.
 * checkVideoExist derives the same file name, the URL's last path segment, so callers can tell
 * whether the video is already on disk.
 */
package com.mall.trade.task_execute_service;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.mall.trade.EpetTradeApp;
import com.mall.trade.util.FileUtils;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;

import java.io.File;

import org.xutils.http.RequestParams;

/**
 * 视频下载方案
 */
public class GoodsVideoDownloadHandler implements ITaskHandler {

    private String videoUrl;

    public GoodsVideoDownloadHandler(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public void onProcess() {
        videoDownload();
    }

    public static boolean checkVideoExist(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        EpetTradeApp app = EpetTradeApp.getInstance();
        if (app == null) {
            return false;
        }
        // For example, a URL ending in /v/123.mp4 maps to 123.mp4 in the share-image folder.
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        File root = new File(FileUtils.getWxShareImagePath(app));
        File tempFile = new File(root, fileName);
        return tempFile.exists();

    }

    private void videoDownload() {

        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }
        EpetTradeApp app = EpetTradeApp.getInstance();
        if (app == null) {
            return;
        }
        // Unlike checkVideoExist, this method does not skip an existing file, so the download runs
        // again.
        String fileName = videoUrl.substring(videoUrl.lastIndexOf("/") + 1);
        File root = new File(FileUtils.getWxShareImagePath(app));
        File tempFile = new File(root, fileName);
        RequestParams params = new RequestParams(videoUrl);
        params.setSaveFilePath(tempFile.getAbsolutePath());

        try {
            // If getSync throws, the scan broadcast and the toast are skipped and the error is
            // only printed.
            EPNetUtils.getSync(params, File.class);
            //通知系统相册刷新
            app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(tempFile)));

            // Toasts have to be shown from the main thread, so the toast is posted to the main
            // looper's handler.
            new Handler(Looper.getMainLooper()).post(()->{
                ToastUtils.showToastLong("视频下载完成，保存位置:"+tempFile.getAbsolutePath());
            });

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
