/*
 * Loads tracking data for an order: basic package information by sub-order or express number, and
 * express details by express number. Both methods build a GET request on the configured base
 * address, send it with EPNetUtils and count status_code 200 as success. In onFinished each toasts
 * the stored message on failure, then passes the data part, or null, to getView().
 */
package com.mall.trade.module_order.presenters;

import android.text.TextUtils;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_main_page.po.OrderExpressPo;
import com.mall.trade.module_order.beans.OrderPackageInfoResult;
import com.mall.trade.module_order.constracts.OrderTrackContract;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class OrderTrackPresenter extends OrderTrackContract.IOrderTrackPresenter {

    @Override
    public void requestOrderPackageBase(String sub_oid, String express_num) {
        RequestParams entity = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.ORDER_GET_PACKAGE_BASE);
        // Empty arguments are skipped, so calling with both empty sends the request with no query
        // parameters.
        if (!TextUtils.isEmpty(sub_oid)) {
            entity.addQueryStringParameter("sub_oid", sub_oid);
        }
        if (!TextUtils.isEmpty(express_num)) {
            entity.addQueryStringParameter("express_num", express_num);
        }

        Logger.v("requestOrderPackageBase", " == " + entity.toString());

        EPNetUtils.get(entity, new OnRequestCallBack<OrderPackageInfoResult>() {
            @Override
            public void onSuccess(String tag, OrderPackageInfoResult resultData) {
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    // The result is stored only on success, which is why onFinished maps a missing
                    // result to null data.
                    this.resultData = resultData;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                if (!isSuccess) {
                    ToastUtils.showToastShortError(msg);
                }
                getView().requestOrderPackageBase(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }

    @Override
    public void requestOrderExpress(String express_no) {
        RequestParams entity = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.ORDER_GET_EXPRESS_INFO);
        // Unlike requestOrderPackageBase, express_no is added without an emptiness check, so an
        // empty or null value is still passed to addQueryStringParameter.
        entity.addQueryStringParameter("express_no", express_no);

        Logger.v("requestOrderExpress", " == " + entity.toString());

        EPNetUtils.get(entity, new OnRequestCallBack<OrderExpressPo>() {
            @Override
            public void onSuccess(String tag, OrderExpressPo resultData) {
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    this.resultData = resultData;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                if (!isSuccess) {
                    // msg is set only from a non-200 response; onError and onCancelled here leave
                    // it untouched.
                    ToastUtils.showToastShortError(msg);
                }
                // Called on both success and failure, so the view must handle a false flag with
                // null data.
                getView().requestOrderExpressFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }
}
