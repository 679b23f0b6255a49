/*
 * Fetches the package list for a sub-order or express number with a GET request and hands the list
 * to the presenter's view. Blank arguments are left out of the query. onSuccess treats status_code
 * 200 as success and keeps the result. onFinished toasts the message on failure before reporting
 * to getView().
 */
package com.mall.trade.module_order.presenters;

import android.text.TextUtils;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_order.beans.OrderPackageListResult;
import com.mall.trade.module_order.constracts.OrderPackageListContract;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class OrderPackagePresenter extends OrderPackageListContract.IOrderPackageListPresenter {

    @Override
    public void requestOrderPackageList(String sub_oid, String express_num) {
        // The endpoint URL is the configured base address followed by the package-list path.
        RequestParams entity = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.ORDER_GET_PACKAGE_LIST);
        // Each filter is sent only when non-empty, so an empty sub_oid with express number "12345"
        // produces a query carrying just express_num.
        if (!TextUtils.isEmpty(sub_oid)) {
            entity.addQueryStringParameter("sub_oid", sub_oid);
        }
        if (!TextUtils.isEmpty(express_num)) {
            entity.addQueryStringParameter("express_num", express_num);
        }

        Logger.v("requestOrderPackageList", " == " + entity.toString());

        EPNetUtils.get(entity, new OnRequestCallBack<OrderPackageListResult>() {
            @Override
            public void onSuccess(String tag, OrderPackageListResult resultData) {
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    // Stored only on a 200 status, so a failed response reaches the view as null
                    // data alongside a false flag.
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
                getView().requestOrderPackageListFinish(isSuccess, resultData == null ? null : resultData.data);

            }
        });
    }
}
