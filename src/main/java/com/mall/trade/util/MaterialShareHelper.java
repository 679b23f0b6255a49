/*
 * Downloads shared material (many images, or one video) into DCIM/Camera on external storage, asks
 * the media scanner to index each saved file, and passes the local files to a DownImageCallback.
 * Images are fetched one at a time with blocking requests on a new thread, and the callback is
 * posted to the main thread after every URL has been tried. The video uses EPNetUtils'
 * asynchronous get. It also reports a material share by material_id and copies text to the
 * clipboard.
 */
package com.mall.trade.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.net_util.EPNetUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 素材分销工具类
 */
public class MaterialShareHelper {

    public interface DownImageCallback {
        void onCall(List<File> files);
    }

    /**
     * 批量下载分销图片
     *
     * @param context Context
     * @param picUrls 图片链接集合
     * @param callback 下载成功回调，回传图片本地文件
     */
    public static void requestDownloadImageFiles(final Context context, List<String> picUrls, final DownImageCallback callback) {
        // A null or empty URL list, or a missing callback, returns at once: nothing is downloaded
        // and no callback fires.
        if (null == picUrls || picUrls.size() <= 0 || null == callback) {
            return;
        }

        final String sDir = Environment.getExternalStorageDirectory()
                + File.separator + Environment.DIRECTORY_DCIM
                + File.separator + "Camera"
                + File.separator;
        File file = new File(sDir);
        if (!file.exists()) {
            file.mkdir();
        }

        // Filled only by the worker thread, and read only in the callback that is posted after the
        // loop ends.
        final List<File> files = new ArrayList<>(picUrls.size());
        new Thread(() -> {
            for (String s : picUrls) {

                // Example: ".../a/photo.jpeg" gives "photo", then a filename of the current millis
                // plus "-photo", saved with a ".jpg" ending. Both replace calls remove the
                // extension anywhere in the name, and the millis prefix keeps repeated downloads
                // of the same name apart.
                String name = s.substring(s.lastIndexOf("/") + 1)
                        .replace(".jpeg", "")
                        .replace(".jpg", "");
                final String filename = System.currentTimeMillis() + "-" + name;

                RequestParams entity = new RequestParams(s);
                //设置保存的路径
                entity.setSaveFilePath(sDir + "/" + filename + ".jpg");
                try {
                    // Blocking download. A null result, a missing file or any thrown error leaves
                    // that URL out, so the list can be shorter than picUrls or even empty. Files
                    // that do succeed keep the order of picUrls.
                    File _file = EPNetUtils.getSync(entity, File.class);
                    if (null == _file || !_file.exists()) {
                        continue;
                    }
                    files.add(_file);
                    // The scan broadcast makes the gallery pick up the new file.
                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(_file)));

                } catch (Throwable ex) {
                }
            }

            // Posted to the main looper so the callback can touch the UI, and it runs exactly once
            // per call that passed the guard.
            new Handler(Looper.getMainLooper()).post(() -> callback.onCall(files));
        }
        ).start();

    }

    /**
     * 下载视频文件，异步下载，完成后回调
     *
     * @param context Context
     * @param picUrl 视频链接
     * @param callback 下载完成回调，回传视频本地文件
     */
    public static void requestDownloadVideoFile(final Context context, String picUrl, final DownImageCallback callback) {
        if (TextUtils.isEmpty(picUrl) || null == callback) {
            return;
        }

        final String sDir = Environment.getExternalStorageDirectory()
                + File.separator + Environment.DIRECTORY_DCIM
                + File.separator + "Camera"
                + File.separator;
        File file = new File(sDir);
        if (!file.exists()) {
            file.mkdir();
        }

        // Unlike the image names, the video name keeps its extension, e.g. "clip.mp4" saved as the
        // millis plus "-clip.mp4".
        String name = picUrl.substring(picUrl.lastIndexOf("/") + 1);
        final String filename = System.currentTimeMillis() + "-" + name;

        RequestParams entity = new RequestParams(picUrl);
        final String mp4LocalPath = sDir + "/" + filename;
        //设置保存的路径
        entity.setSaveFilePath(mp4LocalPath);

        EPNetUtils.get(entity, new Callback.ProgressCallback<File>() {
            @Override
            public void onSuccess(File videoFile) {
                // The media scan uses the path set on the request. The one downloaded file is
                // wrapped in a list to fit the shared callback type.
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(mp4LocalPath))));
                List<File> files = new ArrayList<>();
                files.add(videoFile);
                callback.onCall(files);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On error only a toast is shown. The callback is not invoked on error or on
                // cancel, so callers hear nothing in those cases.
                ToastUtils.showToast("下载失败,请检查网络");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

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


    /**
     * 素材分享
     *
     * @param materialId 素材id
     */
    public static void materialAddShare(String materialId) {
        // The server's reply is received but not acted on, because onSuccess is empty.
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.MATERIAL_ADD_SHARE);
        params.addQueryStringParameter("material_id", materialId);

        Logger.v("materialAddShare", " == " + params.toString());

        EPNetUtils.get(params, new OnRequestCallBack<BaseResult>() {

            @Override
            public void onSuccess(String msg, BaseResult responseData) {
            }
        });
    }



    /**
     * A null context returns silently. The copied clip is plain text labelled "shareText".
     */
    public static void copyText(Context context, String data) {
        if (context == null) {
            return;
        }
        ClipboardManager myClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData myClip = ClipData.newPlainText("shareText", data);
        myClipboard.setPrimaryClip(myClip);
    }
}
