/*
 * Backs the order detail screen: loading detail and promotions, cancel, delay and undo-delay,
 * confirm receipt, buy again and the pre-payment merge info. Each method starts a single request.
 * Some requests are built here and sent with EPNetUtils.get, and others go through
 * OrderRequestModel. Every request uses an OnRequestCallBack whose inherited isSuccess, resultData
 * and msg fields carry the outcome from onSuccess to onFinished. onFinished toasts msg on failure
 * (except buy-again) and calls the matching getView() method. The error and cancel handlers are
 * empty, so those paths end in onFinished with isSuccess still false.
 */
package com.mall.trade.module_order.presenters;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_order.beans.ConfirmReceiptResult;
import com.mall.trade.module_order.beans.NewOrderDetailPo;
import com.mall.trade.module_order.beans.OrderLockGoodPo;
import com.mall.trade.module_order.beans.OrderMergeInfoResult;
import com.mall.trade.module_order.beans.OrderPromotionResult;
import com.mall.trade.module_order.constracts.NewOrderDetailContract;
import com.mall.trade.module_order.models.OrderRequestModel;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class NewOrderDetailPresenter extends NewOrderDetailContract.IOrderDetailPresenter{
    /**
     * One OrderRequestModel per presenter, shared by the actions that do not build RequestParams
     * inline.
     */
    private OrderRequestModel model;

    public NewOrderDetailPresenter(){
        model  = new OrderRequestModel();
    }

    @Override
    public void requestOrderDetail(String orderId) {

        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS+NetConfigDefine.NEW_ORDER_DETAIL);
        // The order id is sent as "oid", the same key used by the promotion list request.
        params.addBodyParameter("oid",orderId);
        Logger.v("requestOrderDetail"," == "+params.toString());
        EPNetUtils.get(params,new OnRequestCallBack<NewOrderDetailPo>(){

            @Override
            public void onSuccess(String result, NewOrderDetailPo data) {
                // status_code 200 is the only success case; otherwise the server message is kept
                // for the toast shown in onFinished.
                if (data.status_code==200){
                    isSuccess=true;
                    resultData = data;
                }else {
                    msg = data.message;
                }
            }

            @Override
            public void onFinished() {
                if (!isSuccess){
                    ToastUtils.showToastShortError(msg);
                }
                // The view receives the inner data object, or null if onSuccess never stored a
                // result.
                getView().requestOrderDetailFinish(isSuccess,resultData==null ? null :resultData.data);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {}

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {}
        });

    }

    @Override
    public void requestOrderCancel(String orderId, String reason, String explanation) {

        // Cancellation only reports a boolean; the response body beyond status_code and message is
        // not used.
        model.requestOrderCancel(orderId, reason, explanation,new OnRequestCallBack<BaseResult>(){

            @Override
            public void onSuccess(String result, BaseResult data) {
                if (data.status_code==200){
                    isSuccess=true;
                }else {
                    msg = data.message;
                }
            }

            @Override
            public void onFinished() {
                if (!isSuccess){
                    ToastUtils.showToastShortError(msg);
                }
                getView().requestOrderCancelFinish(isSuccess);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {}

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {}
        });
    }


    @Override
    public void requestOrderDelay(String orderId) {
        // null goes in the model's second argument here, whereas the list presenter passes the
        // OrderBean in that position.
        model.requestOrderDelay(orderId, null, new OnRequestCallBack<BaseResult>(){

            @Override
            public void onSuccess(String result, BaseResult data) {
                if (data.status_code==200){
                    isSuccess=true;
                }else {
                    msg = data.message;
                }
            }

            @Override
            public void onFinished() {
                if (!isSuccess){
                    ToastUtils.showToastShortError(msg);
                }
                getView().requestOrderDelayFinish(isSuccess);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {}

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {}
        });

    }
    @Override
    public void requestOrderCancelDelay(String orderId){
        // Mirrors requestOrderDelay, including the null second argument; only the model method
        // differs.
        model.requestOrderCancelDelay(orderId, null, new OnRequestCallBack<BaseResult>(){

            @Override
            public void onSuccess(String result, BaseResult data) {
                if (data.status_code==200){
                    isSuccess=true;
                }else {
                    msg = data.message;
                }
            }

            @Override
            public void onFinished() {
                if (!isSuccess){
                    ToastUtils.showToastShortError(msg);
                }
                getView().requestOrderCancelDelayFinish(isSuccess);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {}

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {}
        });
    }

    @Override
    public void requestOrderPay(String oids) {
        // Payment does not start here: it fetches merge info for the given oids, and the view
        // proceeds with payment from requestOrderPayFinish.
        model.requestOrderMergeInfo(oids, new OnRequestCallBack<OrderMergeInfoResult>() {
            // Raw response text kept per request so the view gets both the parsed data and the
            // original JSON.
            private String result_json;

            @Override
            public void onSuccess(String resultJson, OrderMergeInfoResult data) {
                // Success here comes from isSuccess() on OrderMergeInfoResult rather than
                // status_code, and the error text is read from its errormsg object.
                if (data.isSuccess()){
                    isSuccess =true;
                    resultData = data;
                    result_json = resultJson;
                }else {
                    msg = data.getErrormsg().getErrmsg();
                }
            }

            @Override
            public void onFinished() {
                if (!isSuccess){
                    ToastUtils.showToastShortError(msg);
                }
                // Passes getData() when a result was stored, plus result_json, which stays null on
                // failure.
                getView().requestOrderPayFinish(isSuccess,resultData==null ? null :resultData.getData(),result_json);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {}

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {}
        });
    }

    @Override
    public void requestConfirmReceive(String oid) {
        model.requestConfirmReceive(oid,new OnRequestCallBack<ConfirmReceiptResult>(){

            @Override
            public void onSuccess(String result, ConfirmReceiptResult data) {
                // On success the whole ConfirmReceiptResult is stored, and onFinished passes its
                // data field to the view.
                if (data.status_code==200){
                    isSuccess = true;
                    resultData = data;
                }else {
                    msg = data.message;
                }
            }

            @Override
            public void onFinished() {
                if (!isSuccess){
                    ToastUtils.showToastShortError(msg);
                }
                getView().requestConfirmReceiveFinish(isSuccess,resultData==null ? null :resultData.data);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {}

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {}
        });
    }

    @Override
    public void requestBuyAgain(String orderId, String reason) {
        model.requestBuyAgain(orderId, reason,new OnRequestCallBack<OrderLockGoodPo>(){

            @Override
            public void onSuccess(String result, OrderLockGoodPo data) {

                // Any parsed response counts as success here, whatever its status code.
                isSuccess = true;
                resultData = data;
            }

            @Override
            public void onFinished() {
                // Unlike the other actions, no toast is shown; the view gets the outcome and data
                // directly.
                getView().requestBuyAgain(isSuccess,resultData==null ? null :resultData.data);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {}

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {}
        });
    }

    /**订单优惠列表**/
    @Override
    public void requestPromotionList(String orderId) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS+NetConfigDefine.ORDER_GET_PROMOTION_LIST);
        // Built inline like the detail request, with the order id in "oid" and the parameters
        // logged before sending.
        params.addBodyParameter("oid",orderId);
        Logger.v("requestPromotionList"," == "+params.toString());
        EPNetUtils.get(params,new OnRequestCallBack<OrderPromotionResult>(){

            @Override
            public void onSuccess(String result, OrderPromotionResult data) {
                if (data.status_code==200){
                    isSuccess=true;
                    resultData = data;
                }else {
                    msg = data.message;
                }
            }

            @Override
            public void onFinished() {
                if (!isSuccess){
                    ToastUtils.showToastShortError(msg);
                }
                // The view receives the promotion data, or null on failure, after any error toast.
                getView().requestPromotionList(isSuccess,resultData==null ?null : resultData.data);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {}

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {}
        });
    }
}
