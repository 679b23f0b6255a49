/*
 * Presenter for the merchant material screen. It loads material and brand lists, sends favourite,
 * share and download-mark requests, and saves videos and images to the camera folder. The plain
 * requests share one pattern: OnRequestCallBack.onSuccess sets isSuccess, msg and resultData, and
 * onFinished toasts and calls the matching view method. Image downloads run one at a time on
 * AsyncTask.SERIAL_EXECUTOR and report back through a main-looper Handler, whose handleMessage is
 * the only consumer of the DownLoadFiles_End message. Files already in the camera folder are
 * matched by name with hasFile or an inline loop, and are not fetched again.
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
import com.mall.trade.module_main_page.contract.SellMaterialContract;
import com.mall.trade.module_main_page.po.MaterialPo;
import com.mall.trade.module_main_page.po.SellBrandPo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;

import java.io.File;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 商家素材
 */

public class SellMaterialPresenter extends SellMaterialContract.Presenter implements Handler.Callback {

    /**
     * The what value of the single message posted when a batch of image downloads has finished.
     */
    private static final int DownLoadFiles_End = 1;
    /**
     * The handler is bound to the main looper with this presenter as its callback. Messages posted
     * from the background download thread are therefore handled on the UI thread, where the view
     * can be touched.
     */
    private Handler handler = new Handler(Looper.getMainLooper(),this);

    /**
     * Receives the end-of-batch message and passes the list position from arg1 to the view. Other
     * what values are ignored.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what){
            case DownLoadFiles_End:
                // arg2 is 1 when an image of the batch failed, which is reported as no success.
                getView().requestDownloadImageFilesFinish(msg.arg2 == 0,msg.arg1);
                break;
        }
        // Returning false passes the message on to Handler.handleMessage as well, which this plain
        // Handler does not override.
        return false;
    }

    /**
     * Sends page, brand_id and a fixed is_fav=0 as query parameters. perPage is not added to the
     * request.
     */
    @Override
    public void requestMaterialList(String brandId, int page, int perPage) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS+ NetConfigDefine.SELL_MATERIAL_LIST);
        params.addQueryStringParameter("page",String.valueOf(page));
        params.addQueryStringParameter("brand_id",brandId);
        params.addQueryStringParameter("is_fav","0");
        Logger.v("requestMaterialList"," "+params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<MaterialPo>() {

            @Override
            public void onSuccess(String result, MaterialPo resultData) {
                // The body is stored before the status check, so on a non-200 response the view
                // still gets the body's data along with isSuccess=false.
                this.resultData = resultData;
                if(resultData.status_code == 200){
                    isSuccess = true;
                    msg = resultData.getSuccessmsg();
                }else{
                    msg = resultData.getErrorMessage();
                }
            }

            @Override
            public void onFinished() {
                if(!isSuccess){
                    ToastUtils.showToastShortError(msg);
                }
                getView().requestMaterialListFinish(isSuccess,resultData == null?null:resultData.data);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

        });
    }

    @Override
    public void requestBrandList() {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.SELL_MATERIAL_BRAND_LIST);
        Logger.v("requestBrandList"," == "+params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<SellBrandPo>() {

            @Override
            public void onSuccess(String result, SellBrandPo resultData) {
                this.resultData = resultData;
                if(resultData.status_code == 200){
                    isSuccess = true;
                }else{
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                // This checks for a non-empty msg rather than !isSuccess. A failure whose message
                // is empty shows no toast, and a success only shows one if the callback's msg
                // already held text.
                if(!TextUtils.isEmpty(msg)){
                    ToastUtils.showToastShortError(msg);
                }
                getView().requestBrandList(isSuccess,resultData == null?null:resultData.data);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

        });
    }

    /**
     * materialId and isFav go into the query string as text. position does not go to the server;
     * it is handed back to the view so it can update that row.
     */
    @Override
    public void requestFav(int materialId, int isFav, int position) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.MATERIAL_FAV);
        params.addQueryStringParameter("material_id",""+materialId);
        params.addQueryStringParameter("is_fav",""+isFav);
        EPNetUtils.get(params, new OnRequestCallBack<BaseResult>() {

            @Override
            public void onSuccess(String result, BaseResult resultData) {
                this.resultData = resultData;
                if(resultData.status_code == 200){
                    isSuccess = true;
                    msg = resultData.getSuccessmsg();
                }else{
                    msg = resultData.getErrorMessage();
                }
            }

            @Override
            public void onFinished() {
                if(!isSuccess){
                    ToastUtils.showToastShortError(msg);
                }
                getView().requestFavFinish(isSuccess,position);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

        });
    }

    /**
     * Reports a share of materialId. position, as in requestFav, only travels back to the view.
     */
    @Override
    public void requestMaterialShare(int materialId, int position) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.MATERIAL_SHARE);
        params.addQueryStringParameter("material_id",""+materialId);
        EPNetUtils.get(params, new OnRequestCallBack<BaseResult>() {

            @Override
            public void onSuccess(String result, BaseResult resultData) {
                this.resultData = resultData;
                if(resultData.status_code == 200){
                    isSuccess = true;
                    msg = resultData.getSuccessmsg();
                }else{
                    msg = resultData.getErrorMessage();
                }
            }

            @Override
            public void onFinished() {
                if(!isSuccess){
                    ToastUtils.showToastShortError(msg);
                }
                getView().requestMaterialShareFinish(isSuccess,position);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

        });
    }

    /**
     * Sends the is_download flag for a material. Only the success flag and the caller's position
     * go back to the view.
     */
    @Override
    public void requestmaterialIsDownload(int materialId, int downLoad, int position) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.MATERIAL_IS_DOWNLOAD);
        params.addQueryStringParameter("material_id",""+materialId);
        params.addQueryStringParameter("is_download",""+downLoad);
        EPNetUtils.get(params, new OnRequestCallBack<BaseResult>() {

            @Override
            public void onSuccess(String result, BaseResult resultData) {
                this.resultData = resultData;
                if(resultData.status_code == 200){
                    isSuccess = true;
                    msg = resultData.getSuccessmsg();
                }else{
                    msg = resultData.getErrorMessage();
                }
            }

            @Override
            public void onFinished() {
                if(!isSuccess){
                    ToastUtils.showToastShortError(msg);
                }
                getView().requestmaterialIsDownloadFinish(isSuccess,position);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

        });
    }

    @Override
    public void requestDownloadVideoFile(final Context context,String url, final int position) {
        // The target folder is DCIM/Camera under external storage. The string already ends with a
        // separator.
        String filePath = Environment.getExternalStorageDirectory()
                + File.separator + Environment.DIRECTORY_DCIM
                + File.separator + "Camera" + File.separator;
        File file = new File(filePath);
        // mkdir creates only the last folder level, so Camera is made only when DCIM already
        // exists.
        if(!file.exists()){
            file.mkdir();
        }
        // The local name is the part of the URL after the last slash. For a URL with no slash,
        // lastIndexOf returns -1 and the whole URL is used.
        final String fileName = url.substring(url.lastIndexOf("/") + 1);
        File[] files = file.listFiles();
        // Any file whose name contains fileName counts as already downloaded. The view is told of
        // success with that file right away, with no request and no media scan.
        if(files != null && files.length > 0){
            for (int i = 0; i < files.length; i++) {
                if(!files[i].isDirectory() && files[i].getName().contains(fileName)){
                    getView().requestDownloadVideoFileFinish(true,position,files[i]);
                    return;
                }
            }
        }

        RequestParams params = new RequestParams(url);
        final String mp4LocalPath = filePath + "/" + fileName;
        // The download is written straight to the camera folder under the URL's file name, so a
        // later call finds it with the check above.
        params.setSaveFilePath(mp4LocalPath);
        EPNetUtils.get(params, new Callback.ProgressCallback<File>() {

            @Override
            public void onSuccess(File result) {
                // 扫描一下文件,以使系统能够识别它
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                // The broadcast uses the path built here rather than the File passed in, so the
                // scan targets the same location the download was saved to.
                Uri uri = Uri.fromFile(new File(mp4LocalPath));
                intent.setData(uri);
                context.sendBroadcast(intent);

                getView().requestDownloadVideoFileFinish(true,position,result);
            }

            // Failure is reported to the view with a null file before the toast, which appends the
            // exception text to the message.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                getView().requestDownloadVideoFileFinish(false,position,null);
                ToastUtils.showToast("下载失败,请检查网络"+ex.toString());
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
     * When urls is null or empty nothing runs and the view is never called back.
     */
    @Override
    public void requestDownloadImageFiles(final Context context,final List<MaterialPo.ThumbBeam> urls,final int position) {
        if(urls != null && urls.size() > 0){
            final String filePath = Environment.getExternalStorageDirectory()
                    + File.separator + Environment.DIRECTORY_DCIM
                    + File.separator + "Camera" + File.separator;
            File file = new File(filePath);
            if(!file.exists()){
                file.mkdir();
            }
            // The folder listing is taken once, before the batch starts. Images saved during this
            // batch are not in it.
            final File[] files = file.listFiles();
            // SERIAL_EXECUTOR runs this on a background thread, one task at a time. The blocking
            // getSync calls below therefore stay off the UI thread and do not overlap with other
            // batches.
            AsyncTask.SERIAL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    // num counts remaining images; the end message is posted once, when it reaches
                    // 0 after the last image.
                    int num = urls.size();
                    boolean failed = false;
                    // For example, with three images where the first is already on disk (num 3→2),
                    // the second throws (failed=true, 2→1) and the third downloads (1→0), the end
                    // message carries arg2=1, and the view gets false.
                    for (MaterialPo.ThumbBeam beam : urls) {
                        final String url = beam.fullPath;
                        // Same name rule as for videos: the text after the last slash in fullPath.
                        final String fileName = url.substring(url.lastIndexOf("/") + 1);
                        // A skipped image still counts down num. This way a batch made only of
                        // existing files still sends its end message.
                        File lastFile = hasFile(files,fileName);
                        if(lastFile != null){
                            num -= 1;
                            if(num == 0){
                                final Message msg = handler.obtainMessage(DownLoadFiles_End);
                                msg.arg1 = position;
                                msg.arg2 = failed ? 1 : 0;
                                msg.obj = lastFile;
                                handler.sendMessage(msg);
                            }
                            continue;
                        }

                        RequestParams params = new RequestParams(url);
                        // ".jpg" is appended to the URL's own name. An image from ".../a.png" is
                        // saved as "a.png.jpg", and hasFile later matches it because that name
                        // contains "a.png".
                        final String saveLocalPath = filePath + "/" + fileName + ".jpg";
                        params.setSaveFilePath(saveLocalPath);
                        try {
                            // getSync blocks this worker thread until the file is written or an
                            // exception is thrown.
                            File mFile = EPNetUtils.getSync(params, File.class);
                            // A null result skips the media scan but still counts toward num, so
                            // the batch can end.
                            if(mFile != null){
                                // 扫描一下文件,以使系统能够识别它
                                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                Uri uri = Uri.fromFile(mFile);
                                intent.setData(uri);
                                context.sendBroadcast(intent);
                            }
                            num -= 1;
                            if(num == 0){
                                final Message msg = handler.obtainMessage(DownLoadFiles_End);
                                msg.arg1 = position;
                                msg.arg2 = failed ? 1 : 0;
                                msg.obj = mFile;
                                handler.sendMessage(msg);
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                            failed = true;
                            num -= 1;
                            if(num == 0){
                                final Message msg = handler.obtainMessage(DownLoadFiles_End);
                                msg.arg1 = position;
                                // arg2 is set to 1 here directly, since failed was just set true.
                                msg.arg2 = 1;
                                handler.sendMessage(msg);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Returns the first non-directory entry whose name contains fileName, or null. It also returns
     * null when files is null, which listFiles gives when the folder cannot be read.
     */
    public static File hasFile(File[] files,String fileName) {
        if(files == null){
            return null;
        }
        for (int i = 0; i < files.length; i++) {
            // contains is a substring test, not an exact match. "a.png" matches "a.png.jpg" and
            // also "xa.png".
            if(!files[i].isDirectory() && files[i].getName().contains(fileName)){
                return files[i];
            }
        }
        return null;
    }

}
