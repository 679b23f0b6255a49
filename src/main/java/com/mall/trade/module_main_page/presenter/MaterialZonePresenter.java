/*
 * Fetches filter conditions, category lists and paged material lists for a material zone screen,
 * downloads a video file and toggles a material's favourite flag. The three list queries all send
 * the shared belongType field as belong_type, so calling switchMaterialType changes which material
 * set every later query asks for. Request callbacks record isSuccess, msg and resultData in
 * onSuccess, then act on them in onSuccess or onFinished. The download and the favourite request
 * show a loading dialog before they start and hide it from their callbacks.
 */
package com.mall.trade.module_main_page.presenter;

import android.content.Context;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_main_page.activity.CondDataBean;
import com.mall.trade.module_main_page.contract.MaterialZoneContract;
import com.mall.trade.module_main_page.po.MaterialListPo;
import com.mall.trade.module_main_page.po.MaterialListResultPo;
import com.mall.trade.module_main_page.po.MaterialZoneCateListPo;
import com.mall.trade.module_main_page.po.MaterialZonePo;
import com.mall.trade.mvp_base.listener.OnCacheRequestCallBack;
import com.mall.trade.mvp_base.listener.OnRequestBack;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.FileUtils;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.common.ParamUtils;
import com.mall.trade.util.net_util.EPNetUtils;

import java.util.HashMap;

import org.xutils.http.RequestParams;

/**
 * 素材专区
 */
public class MaterialZonePresenter extends MaterialZoneContract.AbsMaterialZonePresenter {

    /**
     * Holds "1" or "2" and starts at "1"; switchMaterialType flips it, and isSalesMaterialType is
     * true only while it holds "2".
     */
    private String belongType = "1";
    @Override
    public void getCond(String gid,String brand_id,String cate_id) {
        // show_type is always "1", while belong_type follows the current belongType, so the
        // conditions match the material set last chosen.
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_V3_MATERIAL_GET_COND);
        params.addQueryStringParameter("gid", gid);
        params.addQueryStringParameter("belong_type", belongType);
        params.addQueryStringParameter("brand_id", brand_id);
        params.addQueryStringParameter("cate_id", cate_id);
        params.addQueryStringParameter("show_type", "1");
        // OnRequestBack is given a fresh CondDataBean to fill; getCondFinish is reached only from
        // onSuccess, so this method sends the view no failure result.
        EPNetUtils.get(params, new OnRequestBack<CondDataBean>(new CondDataBean()) {
            @Override
            public void onSuccess(String result, CondDataBean targetBean) {
                getView().getCondFinish(true, targetBean);
            }
        });
    }

    /**
     * Sends its four arguments plus belong_type as query parameters; the parsed list stays in the
     * callback's own resultData, and onFinished only defers to the base class.
     */
    public void getCateList(String cate,String brand_id,String modular_type,String sort_type) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.MATERIAL_GET_CATE_LIST);
        params.addQueryStringParameter("cate", cate);
        params.addQueryStringParameter("brand_id", brand_id);
        params.addQueryStringParameter("modular_type", modular_type);
        params.addQueryStringParameter("sort_type", sort_type);
        params.addQueryStringParameter("belong_type", belongType);
        EPNetUtils.get(params, new OnRequestCallBack<MaterialZoneCateListPo>() {
            @Override
            public void onSuccess(String result, MaterialZoneCateListPo resultData) {
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    this.resultData = resultData;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
            }

        });
    }

    @Override
    public void getMaterialList(HashMap<String, String> hashMap) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.MATERIAL_LIST_GET);
        // Logged before any parameter is added, so the line shows only the request address.
        Logger.v("getMaterialList", " == " + params.toString());
        ParamUtils.addRequestParam(hashMap, params);
        // Added after the caller's map has been copied in, so belongType is sent with every list
        // query.
        params.addQueryStringParameter("belong_type", belongType);
        EPNetUtils.get(params, new OnCacheRequestCallBack<MaterialListResultPo>() {
            @Override
            public void onSuccess(String result, MaterialListResultPo resultData) {
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    this.resultData = resultData;
                    // The view hears only on status 200, getting data.list; on any other status it
                    // gets no call, and onFinished shows the error toast instead.
                    getView().getMaterialListFinish(isSuccess, this.resultData == null ? null : this.resultData.data.list);
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                // The toast shows whenever isSuccess is still false, using whatever msg holds at
                // that point.
                if (!isSuccess)
                    ToastUtils.showToastShortError(msg);
            }
        });
    }


    @Override
    public void requestDownloadVideoFile(Context context, String url, final int position) {
        getView().showLoadingDialog();
        // The loading dialog stays up until the callback reports progress 100; intermediate
        // progress values are ignored.
        FileUtils.down(context, url, action -> {
            if (action.progress == 100) {
                getView().hideLoadingDialog();
                // The first downloaded file goes to the view with the list position passed in, so
                // the view can tie the file to its row.
                getView().requestDownloadVideoFileFinish(true, position, action.files.get(0));
            }
        });
    }

    @Override
    public void requestCollection(String id, final MaterialListPo.DataBean itemData, final int adapterPosition) {
        getView().showLoadingDialog();
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.MATERIAL_ADD_FAV);
        // The same endpoint is called whether or not the item is already a favourite; the local
        // flag is then flipped on success.
        params.addQueryStringParameter("material_id", id);
        EPNetUtils.post(params, new OnRequestCallBack<MaterialZonePo>() {
            @Override
            public void onSuccess(String result, MaterialZonePo resultData) {
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    this.resultData = resultData;
                    // 收藏网络请求成功 修改 是否收藏的字段 0表示未收藏
                    itemData.is_fav = "1".equals(itemData.is_fav) ? "0" : "1";
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // The dialog is hidden on every finish, but the view is told only on success, with
                // the adapter position so it can refresh the row whose is_fav was already flipped.
                getView().hideLoadingDialog();
                if (isSuccess) {
                    getView().requestCollection(isSuccess, adapterPosition);
                }
            }
        });
    }

    @Override
    public boolean isSalesMaterialType() {
        // 返回曾经切换过的新状态
        return belongType.equals("2") ? true: false;
    }

    @Override
    public void switchMaterialType() {
        // The base class runs first, then the local flag flips.
        super.switchMaterialType();
        // Reads the old state before writing: "2" becomes "1", and "1" or any other value becomes
        // "2".
        belongType = isSalesMaterialType() ? "1" : "2";
    }

}
