/*
 * Downloads one image URL into the device's DCIM/Camera folder as a .jpg and asks the media
 * scanner to index it, then shows a long toast with the saved path. If a file of that name already
 * exists, only the toast is shown. onProcess does the whole job on the calling thread, because
 * getSync blocks until the file is written; only the toasts are posted to the main looper.
 */
package com.mall.trade.task_execute_service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.mall.trade.EpetTradeApp;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;

import java.io.File;

import org.xutils.http.RequestParams;

/**
 * <pre>
 *     desc   :  图片下载保存
 * </pre>
 */
public class ImageDownloadHandler implements ITaskHandler {

    private final String imageUrl;

    public ImageDownloadHandler(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public void onProcess() {
        imageDownload();
    }

    private void imageDownload(){
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        final Context tradeApp = EpetTradeApp.getInstance();
        if (tradeApp == null) {
            return;
        }
        // The base name is the last path segment with every ".jpeg" and ".jpg" removed, and ".jpg"
        // is added below: ".../shop/pic.jpeg" gives "pic.jpg", while ".../logo.png" gives
        // "logo.png.jpg".
        String fileName = imageUrl.substring(imageUrl.lastIndexOf("/") + 1).replace(".jpeg", "").replace(".jpg", "");
        String strPath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
        File file = new File(strPath);
        // mkdir creates only the final Camera level, so this step depends on DCIM already
        // existing.
        if (!file.exists()) {
            file.mkdir();
        }
        final File imageFile = new File(file, fileName + ".jpg");
        if (imageFile.exists()) {
            new Handler(Looper.getMainLooper()).post(() -> ToastUtils.showToastLong("图片下载完成，保存位置:" + imageFile.getAbsolutePath()));
        } else {
            RequestParams params = new RequestParams(imageUrl);
            params.setSaveFilePath(imageFile.getAbsolutePath());
            try {
                EPNetUtils.getSync(params, File.class);
                // The scan broadcast lets the gallery list the new file; a failed download skips
                // both the scan and the toast, and the error is only printed.
                tradeApp.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));
                new Handler(Looper.getMainLooper()).post(() -> ToastUtils.showToastLong("图片下载完成，保存位置:" + imageFile.getAbsolutePath()));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
