/*
 * Requests the list of orders that can be merged with a given order id, using an EPNetUtils GET
 * with an OnRequestCallBack. The callback's onFinished passes the unwrapped list data to the view.
 * registerViewComponent must be called first, because onFinished dereferences view directly.
 */
package com.mall.trade.module_order.presenters;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_order.beans.MergeOrderListPo;
import com.mall.trade.module_order.constracts.MergeOrderContract;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class MergeOrderPresenter extends MergeOrderContract.IOrderMergePresenter{
    MergeOrderContract.IView view;
    @Override
    public void registerViewComponent(MergeOrderContract.IView view) {
        this.view = view;
    }

    @Override
    public void requestMergeList(String orderId) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS+NetConfigDefine.NEW_MERGE_ORDER_LIST);
        // The order id travels as the "oid" parameter; the full parameter set is logged just
        // below.
        params.addBodyParameter("oid",orderId);
        Logger.v("requestMergeList"," == "+params.toString());
        EPNetUtils.get(params,new OnRequestCallBack<MergeOrderListPo>(){

            @Override
            public void onSuccess(String result, MergeOrderListPo data) {
                // Only status_code 200 counts as success; any other code keeps the server message
                // for the error toast.
                if (data.status_code==200){
                    isSuccess =true;
                    resultData = data;
                }else {
                    msg =data.message;
                }

            }

            @Override
            public void onFinished() {
                if (!isSuccess){
                    ToastUtils.showToastShortError(msg);
                }
                // Hands the view the inner data, or null when nothing was stored, so the view must
                // handle a null list on failure.
                view.requestMergeListFinish(isSuccess,resultData==null ? null :resultData.data);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {}

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {}
        });
    }
}
