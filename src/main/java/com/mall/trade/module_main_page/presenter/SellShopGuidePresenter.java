/*
 * Presenter for the shop-guide script screen, which loads a brand list, a label list and a paged
 * list of scripts filtered by brand and label. Each request is a GET through EPNetUtils. Its
 * OnRequestCallBack stores the parsed body in onSuccess, sets isSuccess only for status_code 200
 * and otherwise keeps the server message. In onFinished any non-empty message is shown as an error
 * toast before the matching view method receives the flag and the body's data. The view can use
 * the brand and label results as the brandId and labelId inputs of the script request.
 */
package com.mall.trade.module_main_page.presenter;

import android.text.TextUtils;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_main_page.contract.SellShopGuideContract;
import com.mall.trade.module_main_page.po.SellBrandPo;
import com.mall.trade.module_main_page.po.SellGuideLabelPo;
import com.mall.trade.module_main_page.po.SellShopGuidePo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 导购话术
 */

public class SellShopGuidePresenter extends SellShopGuideContract.Presenter {

    /**
     * Fetches brands for the script filter from its own endpoint, separate from the material and
     * display brand lists.
     */
    @Override
    public void requestBrandList() {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.KP_VERBAL_BRAND_LIST);
        Logger.v("requestBrandList"," == "+params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<SellBrandPo>() {

            @Override
            public void onSuccess(String result, SellBrandPo resultData) {
                // The body is kept before the status check, so data from a non-200 reply still
                // reaches the view with isSuccess false.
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
     * Loads the labels that serve as the second filter for requestVerbalTrickList.
     */
    @Override
    public void requestLabelList() {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.KP_VERBAL_ASSOCIATE_LIST);
        Logger.v("requestLabelList"," == "+params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<SellGuideLabelPo>() {

            @Override
            public void onSuccess(String result, SellGuideLabelPo resultData) {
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
                getView().requestLabelList(isSuccess,resultData==null?null:resultData.data);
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
     * Filters by brand and label, with page and perpage as query parameters.
     */
    @Override
    public void requestVerbalTrickList(String brandId, String labelId, int page, int perPage) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.KP_VERBAL_TRICK_LIST);
        // A null brandId or labelId is sent as an empty string instead of being left out. For
        // example, brandId=null with labelId="3" gives brand_id= and label_id=3.
        params.addQueryStringParameter("brand_id",brandId==null?"":brandId);
        params.addQueryStringParameter("label_id",labelId ==null?"":labelId);
        params.addQueryStringParameter("page",String.valueOf(page));
        params.addQueryStringParameter("perpage",String.valueOf(perPage));
        Logger.v("requestVerbalTrickList"," == "+params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<SellShopGuidePo>() {

            @Override
            public void onSuccess(String result, SellShopGuidePo resultData) {
                this.resultData = resultData;
                // Only status_code 200 counts as success. Any other code leaves isSuccess unset
                // and copies the server message into msg.
                if(resultData.status_code == 200){
                    isSuccess = true;
                }else{
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                // A toast appears only when msg holds text. A failed reply with no message is
                // reported to the view without one.
                if(!TextUtils.isEmpty(msg)){
                    ToastUtils.showToastShortError(msg);
                }
                // When no body was parsed, resultData is null and the view receives null data.
                getView().requestVerbalTrickListFinish(isSuccess,resultData==null?null:resultData.data);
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
