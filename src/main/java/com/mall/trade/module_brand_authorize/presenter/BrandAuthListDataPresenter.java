package com.mall.trade.module_brand_authorize.presenter;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_brand_authorize.contract.ApplyAuthContract;
import com.mall.trade.module_brand_authorize.po.BrandAuthDataList;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * Pages through authorization records filtered by state, ten at a time. It reads the same endpoint
 * the home screen uses but parses the reply as a flat BrandAuthDataList. The raw response text is
 * logged on every success, before the status check. A 200 status keeps the parsed result; any
 * other status keeps the server message, which onFinished shows as an error toast before
 * authListData receives data or null.
 */
public class BrandAuthListDataPresenter extends ApplyAuthContract.IBrandAuthListDataPresenter{
    @Override
    public void getBrandAuthListData(String state, int page) {
        // RequestParams needs the full URL, so the base address is concatenated with the endpoint
        // path.
        RequestParams netParams = new RequestParams(NetConfigDefine.NETADDRESS
                + NetConfigDefine.AUTH_BOOK_GET_LIST);
        netParams.addQueryStringParameter("state", state);
        netParams.addQueryStringParameter("page", page + "");
        netParams.addQueryStringParameter("perpage", "10");

        EPNetUtils.get(netParams, new OnRequestCallBack<BrandAuthDataList>() {
            @Override
            public void onSuccess(String result, BrandAuthDataList resultData) {
                // Logs the raw JSON string rather than the parsed object, whatever the status.
                Logger.v("getAuthHomeData  onSuccess", " == " + result);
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
                getView().authListData(isSuccess, resultData == null ? null: resultData.data);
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
