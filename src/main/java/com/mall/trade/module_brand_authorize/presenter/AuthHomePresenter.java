/*
 * Serves the authorization home screen with two separate requests: the grouped home notices
 * filtered by state, and a page of brands. Both build NetParams from an endpoint path and call
 * EPNetUtils.get. Each accepts a response only when status_code is 200, and in onFinished toasts
 * the server message on failure before reporting to the view. getBrandsList repeats
 * AllBrandsPresenter's request and result handling exactly. The two calls share no state and may
 * run in either order.
 */
package com.mall.trade.module_brand_authorize.presenter;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_brand_authorize.contract.ApplyAuthContract;
import com.mall.trade.module_brand_authorize.po.BrandsList;
import com.mall.trade.module_brand_authorize.po.HomeAuthData;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;
import com.mall.trade.util.net_util.NetParams;

import org.xutils.common.Callback;

public class AuthHomePresenter extends ApplyAuthContract.IAuthHomePresenter{

    @Override
    public void getAuthHomeData(String state) {
        // This is the same endpoint that BrandAuthListDataPresenter pages through, but here it is
        // sent with state only and parsed as HomeAuthData, whose list is a grouped object.
        final NetParams netParams = new NetParams(NetConfigDefine.AUTH_BOOK_GET_LIST);
        netParams.addParameter("state", state);
        // Logs the request params under the tag requestUserInfo.
        Logger.v("requestUserInfo", " == " + netParams);

        EPNetUtils.get(netParams, new OnRequestCallBack<HomeAuthData>() {
            @Override
            public void onSuccess(String result, HomeAuthData resultData) {
                if(resultData.status_code == 200){
                    this.isSuccess = true;
                    this.resultData = resultData;
                } else {
                    this.msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                if(!isSuccess){
                    ToastUtils.showToastShortError(msg);
                }
                // Passes data, whose list field is a Together object holding the three notice
                // groups.
                getView().authHomeData(isSuccess, resultData == null ? null: resultData.data);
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
    public void getBrandsList(int page) {
        final NetParams netParams = new NetParams(NetConfigDefine.AUTH_BOOK_GET_BRAND_LIST);
        // Page number as text with a fixed page size of 10; for example, page 1 asks for the first
        // ten brands.
        netParams.addParameter("page", "" + page);
        netParams.addParameter("perpage", "10");
        Logger.v("getBrandsList", " == " + netParams);

        EPNetUtils.get(netParams, new OnRequestCallBack<BrandsList>() {
            @Override
            public void onSuccess(String result, BrandsList resultData) {
                if(resultData.status_code == 200){
                    this.isSuccess = true;
                    this.resultData = resultData;
                } else {
                    this.msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                if(!isSuccess){
                    ToastUtils.showToastShortError(msg);
                }
                getView().brandListResult(isSuccess, resultData == null ? null: resultData.data);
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
