/*
 * Fetches the brand list and the verbal-trick list for one brand, and hands each result to the
 * ShopGuideContract view. Each request builds its URL from the configured base address, sends it
 * with EPNetUtils.get, and gets a new OnRequestCallBack. onSuccess fills that callback's
 * resultData, isSuccess and msg. onFinished then reads them to show a toast and call the view. The
 * callback lifecycle runs onFinished after success, error or cancellation, so onFinished is the
 * one place that reports back, including when onSuccess never ran.
 */
package com.mall.trade.module_main_page.presenter;

import android.text.TextUtils;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_main_page.contract.ShopGuideContract;
import com.mall.trade.module_main_page.po.TrickBrandPo;
import com.mall.trade.module_main_page.po.VerbalTrickPo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class ShopGuidePresenter extends ShopGuideContract.Presenter {

    @Override
    public void requestTrickBrand() {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS +
                NetConfigDefine.TRICK_BRAND);
        Logger.v("requestTrickBrand", " == " + params.toString());

        EPNetUtils.get(params, new OnRequestCallBack<TrickBrandPo>() {
            @Override
            public void onSuccess(String s, TrickBrandPo resultData) {
                // resultData is stored before the status check, so the view gets the payload's
                // data even when status_code is not 200, with isSuccess left unset.
                this.resultData = resultData;
                // Both branches assign msg, so onFinished toasts the success message of a 200
                // reply as well as the error message of any other status.
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    msg = resultData.getSuccessmsg();
                } else {
                    msg = resultData.getErrorMessage();
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onFinished() {
                // On an error or cancellation this code never sets msg, so whether a toast appears
                // depends only on the callback's own starting value.
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showToastShortError(msg);
                }
                // getView() is null-checked here, as in SpecialGoodsPresenter, so a detached view
                // is skipped.
                if (getView() == null) {
                    return;
                }
                getView().requestTrickBrandFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }

    @Override
    public void requestVerbalTrick(String brandId) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS +
                NetConfigDefine.VERBAL_TRICK);
        // brandId is passed through as given.
        params.addQueryStringParameter("brand_id", brandId);
        Logger.v("requestVerbalTrick", " == " + params.toString());

        EPNetUtils.get(params, new OnRequestCallBack<VerbalTrickPo>() {
            @Override
            public void onSuccess(String s, VerbalTrickPo resultData) {
                this.resultData = resultData;
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    msg = resultData.getSuccessmsg();
                } else {
                    msg = resultData.getErrorMessage();
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onFinished() {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showToastShortError(msg);
                }
                if (getView() == null) {
                    return;
                }
                // Both resultData and its data are null-checked before reading list, so a reply
                // without a data block reaches the view as a null list.
                getView().requestVerbalTrick(
                        isSuccess,
                        resultData == null || resultData.data == null ? null : resultData.data.list
                );
            }
        });
    }
}
