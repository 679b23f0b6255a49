/*
 * Loads material brands, tags and paged material lists for the material screen, and downloads a
 * material video. The three list requests follow one pattern: a GET built with NetParams, a
 * callback that stores the result on status 200 or the message otherwise, and an onFinished that
 * shows an error toast on failure and then calls the view's finish method with the data block or
 * null. The video download shows a loading dialog first and reports completion to the view at full
 * progress.
 */
package com.mall.trade.module_main_page.presenter;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_main_page.contract.MaterialListContract;
import com.mall.trade.module_main_page.po.MaterialBrandPo;
import com.mall.trade.module_main_page.po.MaterialListPo;
import com.mall.trade.module_main_page.po.MaterialTagPo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.FileUtils;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;
import com.mall.trade.util.net_util.NetParams;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class MaterialListPresenter extends MaterialListContract.Presenter {

    @Override
    public void getBrandInfo(int modularType) {
        // The brand list is filtered by the module type, which is sent as a string.
        NetParams params = new NetParams(NetConfigDefine.MATERIAL_GET_BRAND);
        params.addParameter("modular_type", String.valueOf(modularType));
        EPNetUtils.get(params, new OnRequestCallBack<MaterialBrandPo>() {

            @Override
            public void onSuccess(String resultStr, MaterialBrandPo resultData) {
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    this.resultData = resultData;
                } else {
                    this.msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                if (!isSuccess) {
                    ToastUtils.showToastShortError(msg);
                }
                // Only the brand data block is forwarded, or null when nothing was stored.
                getView().getBrandInfoFinish(isSuccess,resultData == null? null : resultData.data);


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
    public void getTagInfo() {
        // The tag request sends no parameters of its own.
        NetParams params = new NetParams(NetConfigDefine.MATERIAL_GET_TAG);

        EPNetUtils.get(params, new OnRequestCallBack<MaterialTagPo>() {

            @Override
            public void onSuccess(String resultStr, MaterialTagPo resultData) {
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    this.resultData = resultData;
                } else {
                    this.msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                if (!isSuccess) {
                    ToastUtils.showToastShortError(msg);
                }
                // Only the tag data block is forwarded, or null when nothing was stored.
                getView().getTagInfoFinish(isSuccess,resultData == null ? null : resultData.data);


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
    public void getMaterialList(boolean isSalesman, String brandId, String tagId, int sortTime, int sortShare, int page, int modularType) {
        NetParams params;
        // Salesmen get their materials from a separate endpoint; the filters added below are the
        // same for both endpoints.
        if (isSalesman) {
            params = new NetParams(NetConfigDefine.MATERIAL_SALESMAN_GET);
        } else {
            params = new NetParams(NetConfigDefine.MATERIAL_GET_LIST);
        }

        // Filters are added only when set: empty ids and sort values of zero or below are left
        // out. For example, an empty brandId, tagId "5", sortTime 0, sortShare 1 and page 2 send
        // tag_id=5, sort_share=1, page=2, perpage=10 and modular_type.
        if (!TextUtils.isEmpty(brandId)) {
            params.addParameter("brand_id", brandId);
        }
        if (!TextUtils.isEmpty(tagId)) {
            params.addParameter("tag_id", tagId);
        }
        if (sortTime > 0) {
            params.addParameter("sort_time", String.valueOf(sortTime));
        }
        if (sortShare > 0) {
            params.addParameter("sort_share", String.valueOf(sortShare));
        }
        // Page, page size and module type are always sent, and the page size is fixed at 10.
        params.addParameter("page", String.valueOf(page));
        params.addParameter("perpage", "10");
        params.addParameter("modular_type", String.valueOf(modularType));
        Logger.v("getMaterialList", " == " + params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<MaterialListPo>() {

            @Override
            public void onSuccess(String resultStr, MaterialListPo resultData) {
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    this.resultData = resultData;
                } else {
                    this.msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                if (!isSuccess) {
                    ToastUtils.showToastShortError(msg);
                }
                // The list data block, or null, goes to the view after any failure toast.
                getView().getMaterialListFinish(isSuccess,resultData == null? null : resultData.data);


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
    public void requestDownloadVideoFile(Context mContext, String downloadUrl, int position) {
        // Builds the external storage path DCIM/Camera/, ending with a separator.
        String saveDir = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
        File file = new File(saveDir);
        // mkdir creates only the last folder of the path and does not create missing parents.
        if (!file.exists()) {
            file.mkdir();
        }
        // The file name is whatever follows the last slash: ".../clips/v1.mp4" gives "v1.mp4", and
        // a URL with no slash is used whole, because lastIndexOf returns -1.
        int i = downloadUrl.lastIndexOf("/");
        String name = downloadUrl.substring(i + 1);
        // The current time in milliseconds is put in front of the name, giving for example
        // "<millis>-v1.mp4".
        String videoName = System.currentTimeMillis() + "-" + name;
        RequestParams params = new RequestParams(downloadUrl);
        Logger.v("gl", " download_url== " + downloadUrl);
        params.setSaveFilePath(saveDir + "/" + videoName);
        //加载动画
        getView().showLoadingDialog();
        // The download is started with the URL and context only, and progress is reported through
        // the action callback.
        FileUtils.down(mContext, downloadUrl, action -> {
            // Only a progress value of exactly 100 hides the dialog and reports completion with
            // the item's position; other progress updates are ignored.
            if (action.progress == 100) {
                //隐藏动画
                getView().hideLoadingDialog();
                getView().requestDownloadVideoFileFinish(true, position, new File(""));
            }
        });


    }
}
