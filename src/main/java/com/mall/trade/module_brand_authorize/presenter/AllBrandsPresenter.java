/*
 * Fetches one page of brands and reports the outcome to the view. The request asks for ten brands
 * per page. onSuccess records the parsed BrandsList only when status_code is 200 and otherwise
 * keeps the server message. onFinished then shows that message as an error toast on failure and
 * calls brandListResult, passing null data when nothing was stored.
 */
package com.mall.trade.module_brand_authorize.presenter;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_brand_authorize.contract.ApplyAuthContract;
import com.mall.trade.module_brand_authorize.po.BrandsList;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;
import com.mall.trade.util.net_util.NetParams;

import org.xutils.common.Callback;

public class AllBrandsPresenter extends ApplyAuthContract.IAllBrandsPresenter{

    @Override
    public void getBrandsList(int page) {
        final NetParams netParams = new NetParams(NetConfigDefine.AUTH_BOOK_GET_BRAND_LIST);
        // page is sent as text, so page 2 becomes "2"; the page size is fixed at 10.
        netParams.addParameter("page", "" + page);
        netParams.addParameter("perpage", "10");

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

            // Empty: error and cancel leave the callback state untouched, so onFinished alone
            // decides what the view sees.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }
        });
    }
}
