/*
 * Downloads an image from a URL to the app's image folder under a timestamped name, then registers
 * it with the system gallery. The listener ignores waiting, start and progress events. It acts
 * only on success, which shows a toast, inserts into MediaStore and sends a media-scan broadcast,
 * and on failure, which shows a network error toast.
 */
package com.mall.trade.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.drew.netlib.NetController;
import com.drew.netlib.NetDownFileAssemble;
import com.drew.netlib.NetDownLoadCallBackListener;

import java.io.File;
import java.io.FileNotFoundException;

public class DownFileUtil {

    /**
     * 下载图片
     */
    public static void downLoadFile(final  Context context, String url) {

        // An empty or null URL starts no download and shows no toast.
        if (TextUtils.isEmpty(url))
            return;
        NetDownFileAssemble netDownFileAssemble = new NetDownFileAssemble(context, url, null);
        // Everything after the last dot is taken, query strings included, so getPx has to clean it
        // up. With no dot at all, lastIndexOf gives -1 and the whole URL is taken.
        String px = url.substring(url.lastIndexOf(".") + 1);
        // The file name is the current time in milliseconds, so repeated downloads of one URL
        // don't overwrite each other.
        final String path = FileUtils.imageSavePath() + "/" + System.currentTimeMillis() + "." + getPx(px);
        netDownFileAssemble.setFilePath(path);
        netDownFileAssemble.setListener(new NetDownLoadCallBackListener() {

            @Override
            public void onWaiting() {

            }

            @Override
            public void onStarted() {
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {

            }

            @Override
            public void downLoadFileSuccess(File result) {
                ToastUtils.showToast("下载成功：" + path);

                try {
                    // A missing file is only logged, and the scan broadcast below is still sent.
                    MediaStore.Images.Media.insertImage(context.getContentResolver(), result.getAbsolutePath(), result.getName(), null);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + path)));

            }

            @Override
            public void downLoadFileFail(Throwable ex) {
                ToastUtils.showToast("下载失败,请检查网络");
            }

        });

        NetController.download(netDownFileAssemble);

    }

    /**
     * Normalizes a raw suffix by substring match, and a later match overrides an earlier one. For
     * example, "png?w=200" becomes "png". An unmatched suffix longer than 10 characters falls back
     * to "png", and a shorter one is returned unchanged.
     */
    private static String getPx(String px) {
        if (px.indexOf("jpg") != -1) {
            px = "jpg";
        }
        if (px.indexOf("png") != -1) {
            px = "png";
        }
        if (px.indexOf("jpeg") != -1) {
            px = "jpeg";
        }
        if (px.indexOf("gif") != -1) {
            px = "gif";
        }
        if (px.length() > 10)
            px = "png";
        return px;
    }
}
