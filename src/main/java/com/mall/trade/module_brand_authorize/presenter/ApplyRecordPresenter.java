/*
 * Loads one page of application records filtered by state, ten per page. onSuccess keeps the
 * parsed BrandAuthDataList only when status_code is 200 and otherwise saves the server message.
 * onFinished shows that message as an error toast on failure and passes data, or null when nothing
 * was stored, to applyRecordListResult.
 */
package com.mall.trade.module_brand_authorize.presenter;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_brand_authorize.contract.ApplyAuthContract;
import com.mall.trade.module_brand_authorize.po.BrandAuthDataList;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;
import com.mall.trade.util.net_util.NetParams;

import org.xutils.common.Callback;

public class ApplyRecordPresenter extends ApplyAuthContract.IApplyRecordPresenter{

    @Override
    public void getApplyRecordList(String state, int page) {
        final NetParams netParams = new NetParams(NetConfigDefine.AUTH_BOOK_GET_CHECK_LIST);
        // state is forwarded unchanged as a string; page 3 is sent as "3", with a fixed page size
        // of 10.
        netParams.addParameter("state", state);
        netParams.addParameter("page", "" + page);
        netParams.addParameter("perpage", "10");

        EPNetUtils.get(netParams, new OnRequestCallBack<BrandAuthDataList>() {
            @Override
            public void onSuccess(String result, BrandAuthDataList resultData) {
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
                getView().applyRecordListResult(isSuccess, resultData == null ? null: resultData.data);
            }

            // Empty handlers: failures surface only through onFinished.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }
        });
    }
}
