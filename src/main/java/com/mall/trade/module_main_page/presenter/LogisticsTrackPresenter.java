/*
 * Fetches the express tracking data for one order by its oid and passes the data block to the
 * view. The callback stores success, result and message in onSuccess, and onFinished shows an
 * error toast on failure before making the finish call. onError and onCancelled do nothing, so
 * onFinished alone reports the outcome.
 */
package com.mall.trade.module_main_page.presenter;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_main_page.contract.LogisticsTrackContract;
import com.mall.trade.module_main_page.po.OrderExpressPo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 物流追踪
 */

public class LogisticsTrackPresenter extends LogisticsTrackContract.Presenter {

    @Override
    public void requestOrderExpress(String oid) {
        // The order id is sent as the oid query parameter on a GET to the order-express endpoint.
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.ORDER_EXPRESS);
        params.addQueryStringParameter("oid", oid);
        Logger.v("requestOrderExpress", " == " + params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<OrderExpressPo>() {

            @Override
            public void onSuccess(String resultStr, OrderExpressPo resultData) {
                // Only status code 200 counts as success; any other code keeps the server's
                // message for the toast.
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    this.resultData = resultData;
                } else {
                    this.msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                // The error-style toast is shown for every failure, including when msg was never
                // set.
                if (!isSuccess) {
                    ToastUtils.showToastShortError(msg);
                }

                // The view receives the express data, or null when no successful response was
                // stored.
                getView().requestOrderExpressFinish(isSuccess,resultData == null? null : resultData.data);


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
