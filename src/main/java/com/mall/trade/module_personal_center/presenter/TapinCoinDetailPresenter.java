/*
 * Fetches the Tapin coin count and a paged coin log, each with a GET through EPNetUtils whose
 * callback keeps the result, success flag and message. Status 200 marks success; otherwise the
 * message is stored but not shown. onFinished returns early when no view is attached and otherwise
 * passes the flag and the data, or null, to the view.
 */
package com.mall.trade.module_personal_center.presenter;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_personal_center.contract.TapinCoinDetailContract;
import com.mall.trade.module_personal_center.rq_result.TapinCoinGetNumResult;
import com.mall.trade.module_personal_center.rq_result.TapinCoinLogResult;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * TapinCoin 数量及明细
 */

public class TapinCoinDetailPresenter extends TapinCoinDetailContract.IPresenter {
    /**
     * Sends no parameters beyond the endpoint; the count data goes to the view's
     * requestTapinCoinNum.
     */
    @Override
    public void requestTapinCoinNum() {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.TAPIN_COIN_GET_NUM);
        Logger.v("requestTapinCoinNum", " == " + params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<TapinCoinGetNumResult>() {
            @Override
            public void onSuccess(String content, TapinCoinGetNumResult resultData) {
                this.resultData = resultData;
                if (resultData.status_code == 200) {
                    isSuccess = true;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                // Skipping the call when the view is gone drops the response instead of reporting
                // to a detached screen.
                if (getView() == null) return;
                getView().requestTapinCoinNum(isSuccess, resultData == null ? null : resultData.data);
            }

            @Override
            public void onError(Throwable throwable, boolean arg1) {

            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }
        });
    }

    /**
     * page and pageSize go out as page and perpage; for example, page 1 with pageSize 10 sends
     * page=1&perpage=10.
     */
    @Override
    public void requestTapinCoinLog(int page, int pageSize) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.TAPIN_COIN_GET_LOG);
        params.addQueryStringParameter("page", String.valueOf(page));
        params.addQueryStringParameter("perpage", String.valueOf(pageSize));
        Logger.v("requestTapinCoinLog", " == " + params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<TapinCoinLogResult>() {
            @Override
            public void onSuccess(String content, TapinCoinLogResult resultData) {
                this.resultData = resultData;
                if (resultData.status_code == 200) {
                    isSuccess = true;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                // Same view guard as the count request; when no result was stored, the view gets
                // null log data.
                if (getView() == null) return;
                getView().requestTapinCoinLog(isSuccess, resultData == null ? null : resultData.data);
            }

            @Override
            public void onError(Throwable throwable, boolean arg1) {

            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }
        });
    }
}
