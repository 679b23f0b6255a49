/*
 * Fetches material brands and material lists, toggles favourites, and records shares and download
 * flags by sending a GET request to the server for each. It also saves videos and images into the
 * device's DCIM/Camera folder. Each request reports to the view once it ends, through a matching
 * Finish method. The network requests keep their success flag, message and parsed result in their
 * callback object until onFinished hands them to the view. Image downloads run on a background
 * serial executor and send their single completion back through a main-thread Handler, which this
 * class handles itself in handleMessage.
 */
package com.mall.trade.module_main_page.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_main_page.contract.SuCaiContract;
import com.mall.trade.module_main_page.po.MaterialPo;
import com.mall.trade.module_main_page.po.TrickBrandPo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;

import java.io.File;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class SuCaiPresenter extends SuCaiContract.Presenter implements Handler.Callback {
    /**
     * 下载图片完成
     */
    private static final int DownLoadFiles_End = 1;

    /**
     * Bound to the main looper with this class as its callback, so messages posted from the
     * download worker thread are handled, and reach the view, on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper(), this);

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case DownLoadFiles_End: {
                //下载完成了
                getView().requestDownloadImageFilesFinish(msg.arg2 == 0, msg.arg1);
            }
            break;
        }
        // Returning false lets the Handler's own handleMessage run as well, which does nothing for
        // a plain Handler.
        return false;
    }


    @Override
    public void requestTrickBrand() {
        //获取全部的品牌
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.MATERIAL_BRAND);
        Logger.v("requestTrickBrand", " == " + params.toString());
        // In these callbacks, onSuccess only records the parsed result, the success flag and the
        // message on the callback object. onFinished then reads them back, so the view is notified
        // in one place.
        EPNetUtils.get(params, new OnRequestCallBack<TrickBrandPo>() {
            @Override
            public void onSuccess(String result, TrickBrandPo resultData) {
                this.resultData = resultData;
                // Only a status_code of 200 counts as success; any other code keeps isSuccess
                // unset and takes the server's error message instead.
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    msg = resultData.getSuccessmsg();
                } else {
                    msg = resultData.getErrorMessage();
                }
            }

            @Override
            public void onFinished() {
                // Unlike the other requests, this one shows a toast for any non-empty message,
                // including the success message.
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showToastShortError(msg);
                }
                // resultData stays null when onSuccess never ran, so the view receives null data
                // rather than an exception being thrown here.
                getView().requestTrickBrandFinish(isSuccess, resultData == null ? null : resultData.data);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

        });
    }


    @Override
    public void requestList(int page, String brandId, int isFav) {
        //查询素材列表
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.MATERIAL_INDEX);
        // page and isFav are turned into strings by concatenation, so 2 becomes "2". brandId is
        // passed on unchanged.
        params.addQueryStringParameter("page", page + "");
        params.addQueryStringParameter("brand_id", brandId);//品牌id
        params.addQueryStringParameter("is_fav", isFav + "");
        EPNetUtils.get(params, new OnRequestCallBack<MaterialPo>() {
            @Override
            public void onSuccess(String result, MaterialPo resultData) {
                this.resultData = resultData;
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    msg = resultData.getSuccessmsg();
                } else {
                    msg = resultData.getErrorMessage();
                }
            }

            @Override
            public void onFinished() {
                if (!isSuccess) {
                    ToastUtils.showToastShortError(msg);
                }
                getView().requestListFinish(isSuccess, resultData == null ? null : resultData.data);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

        });
    }


    @Override
    public void requestFav(int materialId, int isFav, int position) {
        //收藏与取消收藏
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.MATERIAL_FAV);
        params.addQueryStringParameter("material_id", materialId + "");
        params.addQueryStringParameter("is_fav", isFav + "");
        EPNetUtils.get(params, new OnRequestCallBack<BaseResult>() {
            @Override
            public void onSuccess(String result, BaseResult resultData) {
                this.resultData = resultData;
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    msg = resultData.getSuccessmsg();
                } else {
                    msg = resultData.getErrorMessage();
                }
            }

            @Override
            public void onFinished() {
                if (!isSuccess) {
                    ToastUtils.showToastShortError(msg);
                }
                // The position is passed back unchanged, so the view knows which list row to
                // update.
                getView().requestFavFinish(isSuccess, position);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

        });
    }


    @Override
    public void requestMaterialShare(int materialId, int position) {
        //素材分享回调地址
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.MATERIAL_SHARE);
        params.addQueryStringParameter("material_id", materialId + "");
        EPNetUtils.get(params, new OnRequestCallBack<BaseResult>() {
            @Override
            public void onSuccess(String result, BaseResult resultData) {
                this.resultData = resultData;
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    msg = resultData.getSuccessmsg();
                } else {
                    msg = resultData.getErrorMessage();
                }
            }

            @Override
            public void onFinished() {
                if (!isSuccess) {
                    ToastUtils.showToastShortError(msg);
                }
                // Only the outcome and position reach the view; the server's result body is not
                // passed on.
                getView().requestMaterialShareFinish(isSuccess, position);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

        });
    }

    @Override
    public void requestmaterialIsDownload(int materialId, int isDownload, int position) {
        //素材是否下载
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.MATERIAL_IS_DOWNLOAD);
        params.addQueryStringParameter("material_id", materialId + "");
        params.addQueryStringParameter("is_download", isDownload + "");
        EPNetUtils.get(params, new OnRequestCallBack<BaseResult>() {
            @Override
            public void onSuccess(String result, BaseResult resultData) {
                this.resultData = resultData;
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    msg = resultData.getSuccessmsg();
                } else {
                    msg = resultData.getErrorMessage();
                }
            }

            @Override
            public void onFinished() {
                if (!isSuccess) {
                    ToastUtils.showToastShortError(msg);
                }
                getView().requestmaterialIsDownloadFinish(isSuccess, position);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

        });
    }

    @Override
    public void requestDownloadVideoFile(final Context context, String url, int position) {
        //下载视频
        String saveDir = Environment.getExternalStorageDirectory() + File.separator +
                Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
        File dir = new File(saveDir);
        if (!dir.exists()) {
            dir.mkdir();
        }
        // Takes the text after the last slash, so ".../v/clip.mp4" gives "clip.mp4". If the URL
        // has no slash, lastIndexOf returns -1 and the whole URL is used.
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        // A millisecond timestamp prefix, giving "<millis>-clip.mp4", keeps a repeat download from
        // reusing an earlier file's name.
        String newFileName = System.currentTimeMillis() + "-" + fileName;
        RequestParams params = new RequestParams(url);
        final String mp4Path = saveDir + "/" + newFileName;
        params.setSaveFilePath(mp4Path);//设置文件下载完成后,保存的位置
        EPNetUtils.get(params, new Callback.ProgressCallback<File>() {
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
            public void onSuccess(File result) {
                //成功
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(mp4Path))));
                getView().requestDownloadVideoFileFinish(true, position, result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                //失败
                getView().requestDownloadVideoFileFinish(false, position, null);
                // The toast includes the exception text after the fixed message.
                ToastUtils.showToast("下载失败,请检查网络" + ex.toString());
            }

            // Cancellation sends nothing to the view, so no Finish call happens in that case.
            @Override
            public void onCancelled(Callback.CancelledException cex) {
                //取消
            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public void requestDownloadImageFiles(final Context context, final List<MaterialPo.ThumbBeam> urls, final int position) {
        //下载图片
        if (urls != null && urls.size() > 0) {
            final String saveDir = Environment.getExternalStorageDirectory() + File.separator +
                    Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
            File dir = new File(saveDir);
            if (!dir.exists()) {
                dir.mkdir();
            }
            dir.listFiles();
            // SERIAL_EXECUTOR runs its tasks one at a time in submission order, so this batch may
            // wait behind other queued tasks. Inside it, each download blocks until it ends.
            AsyncTask.SERIAL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    // Counts down once per URL, whether it succeeds or fails. The completion
                    // message is sent only when it reaches zero, after the last item.
                    int remaining = urls.size();
                    boolean failed = false;
                    for (MaterialPo.ThumbBeam beam : urls) {
                        String fullPath = beam.fullPath;
                        String fileName = fullPath.substring(fullPath.lastIndexOf("/") + 1);
                        String newFileName = System.currentTimeMillis() + "-" + fileName;
                        RequestParams params = new RequestParams(fullPath);
                        // ".jpg" is always added, so "x.png" is saved as "<millis>-x.png.jpg".
                        params.setSaveFilePath(saveDir + "/" + newFileName + ".jpg");
                        try {
                            // Blocking download that either returns the saved file or throws; a
                            // throw is caught below and counted as a failure.
                            File result = EPNetUtils.getSync(params, File.class);
                            if (result != null) {
                                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(result)));
                            }
                            //全部下载完成后通知
                            if (--remaining <= 0) {
                                Message message = handler.obtainMessage(DownLoadFiles_End);
                                message.arg1 = position;
                                // failed remembers errors from earlier items. For example, with 3
                                // URLs where the second throws, the third item's success still
                                // sends arg2 = 1.
                                message.arg2 = failed ? 1 : 0;
                                message.obj = result;
                                handler.sendMessage(message);
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                            // Marks the batch as failed and goes on to the next URL instead of
                            // stopping the loop.
                            failed = true;
                            if (--remaining <= 0) {
                                Message message = handler.obtainMessage(DownLoadFiles_End);
                                message.arg1 = position;
                                message.arg2 = 1;
                                handler.sendMessage(message);
                            }
                        }
                    }
                }
            });
        }
    }


    /**
     * Returns the first entry that is not a directory and whose name contains fileUrl as a
     * substring, or null if none matches. files must not be null.
     */
    public static File hasFile(File[] files, String fileUrl) {
        for (int i = 0; i < files.length; i++) {
            if (!files[i].isDirectory()) {
                if (files[i].getName().contains(fileUrl)) {
                    return files[i];
                }
            }
        }
        return null;
    }

}
