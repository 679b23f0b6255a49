/*
 * downloadFile drops a null or empty URL; otherwise it passes the URL to startDownload at index 0,
 * along with the runnable to run on completion.
 */
package com.mall.trade.mod_webview.jsplugin;

import android.content.Context;
import android.text.TextUtils;

public class HLDownloadFilePlugin {

    public static void downloadFile(Context context, String imgUrl, Runnable runnable) {
        if (TextUtils.isEmpty(imgUrl)) {
            return;
        }
        startDownload(context, imgUrl, 0, runnable);
    }

    private static void startDownload(final Context context, String url, final int index, final Runnable runnable) {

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
