/*
 * Presenter for the shelf display screen, which loads a brand list and a paged list of display
 * items. Both requests use EPNetUtils.get with an OnRequestCallBack. onSuccess stores the parsed
 * body, sets isSuccess on status 200 and otherwise keeps the server message. onFinished shows that
 * message as a toast when it is non-empty, then hands the success flag and the body's data to the
 * view.
 */
package com.mall.trade.module_main_page.presenter;

import android.text.TextUtils;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_kp.po.ShelveDisplayPo;
import com.mall.trade.module_main_page.contract.SellShelveDisplayContract;
import com.mall.trade.module_main_page.po.SellBrandPo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 陈列产品
 */

public class SellShelveDisplayPresenter extends SellShelveDisplayContract.Presenter {

    /**
     * Same shape as the brand list in the material presenter, but against the shelf display brand
     * endpoint.
     */
    @Override
    public void requestBrandList() {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.SHELF_DISPLAY_GOODS_BRAND_LIST);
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
                // The toast depends on msg having text, not on isSuccess. A failure with an empty
                // message is passed to the view silently.
                if(!TextUtils.isEmpty(msg)){
                    ToastUtils.showToastShortError(msg);
                }
                getView().requestBrandList(isSuccess,resultData==null?null:resultData.data);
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
     * page, perpage and brand_id are attached as body parameters even though the request is sent
     * with get.
     */
    @Override
    public void requestShelveDisplayList(String brandId, int page, int perPage) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS+ NetConfigDefine.SHELF_DISPLAY_LIST);
        params.addBodyParameter("page",String.valueOf(page));
        params.addBodyParameter("perpage",String.valueOf(perPage));
        params.addBodyParameter("brand_id",brandId);
        Logger.v("requestShelveDisplayList"," == "+params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<ShelveDisplayPo>() {

            @Override
            public void onSuccess(String result, ShelveDisplayPo resultData) {
                // The body is kept whatever the status, so on a non-200 reply the view may still
                // receive its data with isSuccess false.
                this.resultData = resultData;
                if(resultData.status_code == 200){
                    isSuccess = true;
                }else{
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                if(!TextUtils.isEmpty(msg)){
                    ToastUtils.showToastShortError(msg);
                }
                // A null resultData, when no body was parsed, reaches the view as null data.
                getView().requestShelveDisplayList(isSuccess,resultData==null?null:resultData.data);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

        });
    }
}
