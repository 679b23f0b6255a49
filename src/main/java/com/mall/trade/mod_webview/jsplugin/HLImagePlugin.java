/*
 * Downloads a list of share images and runs a completion callback once the download reports it is
 * done, telling the user with toasts at the start and at the end. downloadAndShare hands the whole
 * list to FileUtils.down in one call and reacts only to the progress reports that call sends back.
 */
package com.mall.trade.mod_webview.jsplugin;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.mall.trade.util.FileUtils;
import com.mall.trade.util.ToastUtils;

import java.io.File;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class HLImagePlugin {

    public static void downloadAndShare(Context context, List<String> shareImgList, Runnable runnable) {
        // A null or empty list returns at once: no toast, no download, and runnable is never run.
        if (shareImgList != null && shareImgList.size() > 0) {
            ToastUtils.showToast("图片开始下载...");
            FileUtils.down(context, shareImgList, action -> {
                // Only a report of exactly 100 counts as finished; each such report shows the
                // completion toast and runs runnable, so runnable must be non-null whenever the
                // list is non-empty.
                if (action.progress == 100) {
                    ToastUtils.showToast("下载完成");
                    runnable.run();
                }
            });
        }
    }

    private static void startDownload(final Context context, List<String> shareImgList, final int index, final Runnable runnable) {
        if (index >= shareImgList.size()) {
            runnable.run();
            return;
        }
        String imgUrl = shareImgList.get(index);
        RequestParams params = new RequestParams(imgUrl);
        String saveImagePath = FileUtils.getWxShareImagePath(context)
                + File.separator
                + System.currentTimeMillis()
                + getFileExtension(imgUrl);
        // 设置下载路径
        params.setSaveFilePath(saveImagePath);
        x.http().get(params, new Callback.ProgressCallback<File>() {
            @Override
            public void onSuccess(File result) {
                try {
                    Uri uri = Uri.parse("file://" + result.getAbsolutePath());
                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ex.printStackTrace();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                startDownload(context, shareImgList, index + 1, runnable);
            }

            @Override
            public void onWaiting() {

            }

            @Override
            public void onStarted() {

            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {

            }
        });
    }

    private static String getFileExtension(String path) {
        if (TextUtils.isEmpty(path)) {
            return ".jpg";
        }
        if (path.endsWith(".jpg")) {
            return ".jpg";
        } else if (path.endsWith(".png")) {
            return ".png";
        } else if (path.endsWith(".jpeg")) {
            return ".jpeg";
        }
        return ".jpg";
    }
}
