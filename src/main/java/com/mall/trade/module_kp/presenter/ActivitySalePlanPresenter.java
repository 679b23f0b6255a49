/*
 * Drives the sale-plan screen. It loads a marketing activity's detail and paged comments, and it
 * sets favourite, share and download flags on a material. It also saves a material's video or
 * images into the external DCIM/Camera folder. Network callbacks report only while getView() is
 * non-null. The video download reports from its own callback. An image batch runs on
 * AsyncTask.SERIAL_EXECUTOR and ends by posting one DownLoadFiles_End message to a main-looper
 * Handler, which handleMessage turns into requestDownloadImageFilesFinish.
 */
package com.mall.trade.module_kp.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_kp.contract.ActivitySalePlanContract;
import com.mall.trade.module_kp.po.MarketActivityDetailPo;
import com.mall.trade.module_kp.po.MarketCommentPo;
import com.mall.trade.module_main_page.po.MaterialPo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;

import java.io.File;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class ActivitySalePlanPresenter extends ActivitySalePlanContract.Presenter implements Handler.Callback {
    /**
     * Bound to the main looper so the background image loop can hand its result to the view on the
     * UI thread.
     */
    private final Handler handler;
    /**
     * What-code for the end of an image batch: arg1 carries the item position, and arg2 is 0 when
     * no image failed and 1 otherwise.
     */
    private static final int DownLoadFiles_End = 1;

    public ActivitySalePlanPresenter() {
        handler = new Handler(Looper.getMainLooper(), this);
    }

    @Override
    public boolean handleMessage(Message message) {
        // The view may be gone by the time the message arrives; returning false leaves the message
        // to Handler's own handleMessage as well.
        if (getView() == null) return false;
        switch (message.what) {
            case DownLoadFiles_End:
                // arg2 == 0 becomes the success flag, so a batch with any failed image reports
                // false; msg.obj is not read here.
                getView().requestDownloadImageFilesFinish(message.arg2 == 0, message.arg1);
                break;
        }
        return false;
    }

    @Override
    public void requestMarketActivityDetail(String marketing_id) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.MARKETING_ACTIVITY_DETAIL);
        params.addQueryStringParameter("marketing_id", marketing_id);
        Logger.v("requestMarketActivityDetail", " == "+params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<MarketActivityDetailPo>() {
            @Override
            public void onSuccess(String result, MarketActivityDetailPo resultData) {
                this.resultData = resultData;
                if (resultData.status_code == 200) {
                    isSuccess = true;
                }else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // The response can arrive after the view has been detached, so the callback is
                // skipped when getView() is null.
                if (getView() == null) return;
                getView().requestMarketActivityDetailFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }

    @Override
    public void requestCommentList(String marketing_id, int page, int perpage) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.MARKETING_COMMENT_LIST);
        params.addQueryStringParameter("marketing_id", marketing_id);
        params.addQueryStringParameter("page", String.valueOf(page));
        params.addQueryStringParameter("perpage", String.valueOf(perpage));
        Logger.v("requestCommentList", " == "+params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<MarketCommentPo>() {
            @Override
            public void onSuccess(String result, MarketCommentPo resultData) {
                this.resultData = resultData;
                if (resultData.status_code == 200) {
                    isSuccess = true;
                }else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                if (getView() == null) return;
                getView().requestCommentListFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }

    @Override
    public void requestFav(int material_id, int is_fav, final int position) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.MATERIAL_FAV);
        // Concatenating with an empty string turns the ints into decimal text, e.g. material_id 15
        // and is_fav 1 give material_id=15 and is_fav=1.
        params.addQueryStringParameter("material_id", "" + material_id);
        params.addQueryStringParameter("is_fav", "" + is_fav);
        Logger.v("requestFav", " params== " + params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<BaseResult>() {

            @Override
            public void onSuccess(String result, BaseResult resultData) {
                this.resultData = resultData;
                if (resultData.status_code == 200) {
                    isSuccess = true;
                }else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                if (getView() == null) return;
                // Only the success flag and the row position reach the view; the response body is
                // not passed on.
                getView().requestFavFinish(isSuccess, position);
            }
        });
    }

    @Override
    public void requestMaterialShare(int material_id, final int position) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.MATERIAL_SHARE);
        params.addQueryStringParameter("material_id", "" + material_id);
        Logger.v("requestMaterialShare", " params == " + params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<BaseResult>() {

            @Override
            public void onSuccess(String result, BaseResult resultData) {
                this.resultData = resultData;
                if (resultData.status_code == 200) {
                    isSuccess = true;
                }else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                if (getView() == null) return;
                getView().requestMaterialShareFinish(isSuccess, position);
            }
        });
    }

    @Override
    public void requestmaterialIsDownload(int material_id, int is_download, final int position) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.MATERIAL_IS_DOWNLOAD);
        params.addQueryStringParameter("material_id", "" + material_id);
        params.addQueryStringParameter("is_download", "" + is_download);
        Logger.v("requestMaterialIsDownload", " params == " + params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<BaseResult>() {

            @Override
            public void onSuccess(String result, BaseResult resultData) {
                this.resultData = resultData;
                if (resultData.status_code == 200) {
                    isSuccess = true;
                }else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                if (getView() == null) return;
                getView().requestmaterialIsDownloadFinish(isSuccess, position);
            }
        });
    }

    @Override
    public void requestDownloadVideoFile(final Context context, String videoUrl, final int position) {
        // The folder is external storage plus DCIM/Camera, ending in a separator;
        // requestDownloadImageFiles saves into the same folder.
        String download_Path = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
        File file = new File(download_Path);
        if (!file.exists()) {
            // mkdir creates only the last folder, so Camera is made only when its parent DCIM
            // already exists.
            file.mkdir();
        }
        // The file name is the text after the last slash, e.g. a url ending in /v/clip.mp4 gives
        // clip.mp4; with no slash, lastIndexOf returns -1 and the whole url is used.
        final String file_name = videoUrl.substring(videoUrl.lastIndexOf("/") + 1);

        // Reuse an already downloaded copy if one exists
        File[] files = file.listFiles();
        if (files != null) {
            File target = null;
            for (File file1 : files) {
                // A match is any non-directory whose name contains file_name, so clip.mp4 also
                // matches myclip.mp4.
                if (!file1.isDirectory() && file1.getName().contains(file_name)) {
                    target = file1;
                    break;
                }
            }
            if (target != null) {
                // An existing copy is reported as a successful download of that file, and no
                // network request is made.
                getView().requestDownloadVideoFileFinish(true, position, target);
                return;
            }
        }
        RequestParams params = new RequestParams(videoUrl);
        final String localFile = download_Path + "/" + file_name;
        // The saved name is the url's last segment, so the scan at the top of a later call for the
        // same url finds this file.
        params.setSaveFilePath(localFile);
        EPNetUtils.get(params, new Callback.ProgressCallback<File>() {
            @Override
            public void onSuccess(File result) {
                // Asking the media scanner to index the saved file is what makes it show up in the
                // gallery.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(new File(localFile));
                intent.setData(uri);
                context.sendBroadcast(intent);
                if (getView() == null) return;
                getView().requestDownloadVideoFileFinish(true, position, result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (getView() == null) return;
                getView().requestDownloadVideoFileFinish(false, position, null);
                ToastUtils.showToast("下载失败,请检查网络" + ex.toString());
            }

            // Cancellation, progress and lifecycle callbacks are empty, so a cancelled download
            // sends nothing to the view.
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

    @Override
    public void requestDownloadImageFiles(final Context context, final List<MaterialPo.ThumbBeam> urls, final int position) {
        // A null or empty list returns without starting work, and the view is not notified.
        if (urls != null && urls.size() > 0) {
            String download_Path = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
            File file = new File(download_Path);
            if (!file.exists()) {
                file.mkdir();
            }
            // The folder is listed once on the calling thread, before any download, so files saved
            // earlier in the same batch are not seen by hasFile.
            final File[] files = file.listFiles();
            // SERIAL_EXECUTOR runs this off the calling thread, one task at a time, so two batches
            // never download in parallel; within a batch each url is fetched in turn with the
            // blocking getSync.
            AsyncTask.SERIAL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    // size counts the urls still to handle, and every branch decrements it. For
                    // example, if the first of three urls is already saved, the second downloads
                    // and the third throws, size goes 3, 2, 1, 0. The catch branch then sends the
                    // end message with arg2 set to 1.
                    int size = urls.size();
                    // Once the first exception sets failed to true it stays true, so a single
                    // failed image marks the whole batch as failed.
                    boolean failed = false;
                    for (MaterialPo.ThumbBeam beam : urls) {
                        String url = beam.fullPath;
                        // The file name is the url text after the last slash, or the whole url
                        // when it has no slash.
                        String file_name = url.substring(url.lastIndexOf("/") + 1);
                        if (files != null) {
                            // An image already in the folder is counted as done without a
                            // download; if it is the last url, it triggers the end message itself.
                            File target = hasFile(files, file_name);
                            if (target != null) {
                                size--;
                                // The finish message is sent once, after the last url has been
                                // handled.
                                if(size == 0){
                                    Message msg = handler.obtainMessage(DownLoadFiles_End);
                                    msg.arg1 = position;
                                    msg.arg2 = failed ? 1 : 0;
                                    msg.obj = target;
                                    handler.sendMessage(msg);
                                }
                                continue;
                            }
                        }

                        RequestParams params = new RequestParams(url);
                        // Images are saved with .jpg appended, e.g. photo123 becomes photo123.jpg,
                        // which hasFile still finds later because it matches by substring.
                        String localFile = download_Path + "/" + file_name + ".jpg";
                        params.setSaveFilePath(localFile);

                        try {
                            // getSync blocks this worker thread until the file is saved or an
                            // exception is thrown.
                            File synchronizer = EPNetUtils.getSync(params, File.class);
                            // Only a non-null file is sent to the media scanner, but the url is
                            // counted as handled either way.
                            if (synchronizer != null) {
                                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                Uri uri = Uri.fromFile(synchronizer);
                                intent.setData(uri);
                                context.sendBroadcast(intent);
                            }
                            size--;
                            if(size == 0){
                                Message msg = handler.obtainMessage(DownLoadFiles_End);
                                msg.arg1 = position;
                                msg.arg2 = failed ? 1 : 0;
                                msg.obj = synchronizer;
                                handler.sendMessage(msg);
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                            failed = true;
                            size--;
                            if(size == 0) {
                                Message msg = handler.obtainMessage(DownLoadFiles_End);
                                msg.arg1 = position;
                                msg.arg2 = 1;
                                // On failure obj is left unset; arg2 marks that an image in the
                                // batch failed.
                                handler.sendMessage(msg);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Returns the first non-directory in files whose name contains name, or null; the substring
     * match means a.jpg also matches data.jpg.
     */
    public static File hasFile(File[] files, String name) {
        for (File file : files) {
            if (!file.isDirectory() && file.getName().contains(name)) {
                return file;
            }
        }
        return null;
    }

}
