/*
 * Backs the order list screen: paged loading with optional status and keyword filters, cancel,
 * delay and undo-delay, confirm receipt, buy again, payment preparation and the goods quotation
 * download. Each action sends a single request, either built inline for EPNetUtils.get or
 * delegated to OrderRequestModel. The OnRequestCallBack's inherited isSuccess, resultData and msg
 * carry the outcome from onSuccess to onFinished. onFinished toasts failures (except buy-again)
 * and calls back into getView(). Delay and undo-delay echo the OrderBean they were given, so the
 * view knows which row the result belongs to. Payment may show a rewards dialog first, and only
 * the dialog's confirm button continues to the pay callback.
 */
package com.mall.trade.module_order.presenters;

import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_order.beans.ConfirmReceiptResult;
import com.mall.trade.module_order.beans.NewOrderListPo;
import com.mall.trade.module_order.beans.OrderBean;
import com.mall.trade.module_order.beans.OrderGood;
import com.mall.trade.module_order.beans.OrderGoodsQuotation;
import com.mall.trade.module_order.beans.OrderLockGoodPo;
import com.mall.trade.module_order.beans.OrderMergeInfoResult;
import com.mall.trade.module_order.constracts.NewOrderListContract;
import com.mall.trade.module_order.models.OrderRequestModel;
import com.mall.trade.module_order.vos.OrderType;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;
import com.mall.trade.view.ListCustomDialog;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class NewOrderListPresenter extends NewOrderListContract.IOrderListPresenter{

    /**
     * Created once in the constructor and shared by every model-backed action.
     */
    private OrderRequestModel orderRequestModel;


    public NewOrderListPresenter(){
        orderRequestModel = new OrderRequestModel();
    }

    @Override
    public void requestOrderList(OrderType type, String keyword,int pageIndex,int pageSize) {
        // A null from getOrderType means no "status" parameter is sent, so the list is not
        // filtered by status.
        String order_type = OrderType.getOrderType(type);

        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS+NetConfigDefine.NEW_ORDER_LIST);
        if (order_type != null) {
            params.addBodyParameter("status", order_type);
        }
        // A null keyword is left out entirely, while an empty string is still sent.
        if (keyword != null){
            params.addBodyParameter("keyword",keyword);
        }
        // Page index and size are sent as strings exactly as given; no bounds are checked here.
        params.addBodyParameter("page",String.valueOf(pageIndex));
        params.addBodyParameter("page_size",String.valueOf(pageSize));
        Logger.v("requestOrderList"," == "+params.toString());
        EPNetUtils.get(params,new OnRequestCallBack<NewOrderListPo>(){

            @Override
            public void onSuccess(String result, NewOrderListPo data) {
                // status_code 200 marks success and keeps the whole response; any other code keeps
                // the server message for the toast.
                if (data.status_code==200){
                    isSuccess = true;
                    resultData =data;
                }else {
                    msg = data.message;
                }
            }

            @Override
            public void onFinished() {
                if (!isSuccess){
                    ToastUtils.showToastShortError(msg);
                }
                // The view gets the page data, or null on failure, so paging code must cope with a
                // null page.
                getView().requestOrderListFinish(isSuccess,resultData==null ? null :resultData.data);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {}

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {}
        });
    }
    /**订单取消**/
    @Override
    public void requestOrderCancel(String oids, String reason, String explanation) {
        // oids is passed straight to the model, so the format expected for several ids is defined
        // there.
        orderRequestModel.requestOrderCancel(oids,reason,explanation,new OnRequestCallBack<BaseResult>(){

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
    public void requestOrderDelay(OrderBean bean) {
        // The bean goes in with its oid, and the same bean is handed back to the view in
        // onFinished so that row can be refreshed.
        orderRequestModel.requestOrderDelay(bean.oid, bean, new OnRequestCallBack<BaseResult>(){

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
                // bean is the method parameter captured by the anonymous class, not anything
                // returned by the server.
                getView().requestOrderDelay(isSuccess,bean);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {}

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {}
        });

    }
    @Override
    public void requestOrderCancelDelay(OrderBean bean){
        // Same shape as requestOrderDelay; the view gets the original bean together with the
        // success flag.
        orderRequestModel.requestOrderCancelDelay(bean.oid, bean, new OnRequestCallBack<BaseResult>(){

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
                getView().requestOrderCancelDelay(isSuccess,bean);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {}

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {}
        });
    }

    @Override
    public void requestConfirmReceive(String oid) {
        // Confirm receipt stores the full result on status 200 and passes its data field to the
        // view.
        orderRequestModel.requestConfirmReceive(oid,new OnRequestCallBack<ConfirmReceiptResult>(){

            @Override
            public void onSuccess(String result, ConfirmReceiptResult data) {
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
                getView().requestConfirmReceive(isSuccess,resultData==null ? null :resultData.data);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {}

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {}
        });
    }

    @Override
    public void requestBuyAgain(String orderId,String reason){
        orderRequestModel.requestBuyAgain(orderId, reason,new OnRequestCallBack<OrderLockGoodPo>(){

            @Override
            public void onSuccess(String result, OrderLockGoodPo data) {

                // Success is set for any parsed response, whatever its status code, and no toast
                // is shown for buy-again.
                isSuccess = true;
                resultData = data;
            }

            @Override
            public void onFinished() {
                getView().requestBuyAgain(isSuccess,resultData==null ? null :resultData.data);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {}

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {}
        });
    }



    @Override
    public void requestOrderPay(String oids) {
        // Merge info is fetched before payment; the raw JSON is kept in result_json for the view.
        orderRequestModel.requestOrderMergeInfo(oids, new OnRequestCallBack<OrderMergeInfoResult>() {
            private String result_json;

            @Override
            public void onSuccess(String resultJson, OrderMergeInfoResult data) {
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
                // The loading dialog is hidden first, so it is dismissed on every outcome,
                // including failure and the rewards path.
                getView().hideLoadingDialog();
                if (!isSuccess){
                    ToastUtils.showToastShortError(msg);
                }
                // When the result has rewards, the pay callback is deferred: it only runs when the
                // user presses the dialog's confirm button.
                if(resultData != null && resultData.hasRewards()){
                    // The dialog is built on the view's context and fills each reward row from its
                    // img, title, name and desc.
                    new ListCustomDialog<OrderMergeInfoResult.RewardItem>(getView().getContext())
                            .title(resultData.getData().rewards.title)
                            .tip(resultData.getData().rewards.content)
                            .initItemType(R.layout.item_rewards_item)
                            .setListCustomListener((holder, bean) -> {
                                ImageViewKt.loadImage((ImageView) holder.getView(R.id.imageView),bean.img);
                                holder.setText(R.id.titleView,bean.title);
                                holder.setText(R.id.nameView,bean.name);
                                holder.setText(R.id.descView,bean.desc);
                                holder.setGone(R.id.descView,!TextUtils.isEmpty(bean.desc));
                            })
                            .confirm("继续去支付",()->getView().requestOrderPayFinish(isSuccess,resultData==null ? null :resultData.getData(),result_json))
                            .initData(resultData.getData().rewards.list)
                            .showCenter();
                }else{
                    // Without rewards, including on failure when resultData is null, the view is
                    // called straight away with the data and JSON.
                    getView().requestOrderPayFinish(isSuccess,resultData==null ? null :resultData.getData(),result_json);
                }

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {}

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {}
        });
    }

    @Override
    public void requestOrderGoodsQuotation(OrderBean orderBean) {
        // A null bean or an empty goods list returns without a request or a view callback.
        if (orderBean == null || orderBean.goods_list == null || orderBean.goods_list.isEmpty()){
            return;
        }
        StringBuilder builder = new StringBuilder();
        // Every gid is followed by a comma, so gids 11 and 12 produce "11,12," with a trailing
        // separator.
        for(OrderGood orderGood:orderBean.goods_list){
            builder.append(orderGood.gid).append(",");

        }
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS+NetConfigDefine.DOWNLOAD_ORDER_GOODS_QUOTATION);
        // Unlike the other requests, gids and oid are sent as query-string parameters rather than
        // body parameters.
        params.addQueryStringParameter("gids",builder.toString());
        params.addQueryStringParameter("oid",orderBean.oid);

        Log.e("requestOrderGoodsQuot"," == "+params.toString());
        EPNetUtils.get(params,new OnRequestCallBack<OrderGoodsQuotation>(){

            @Override
            public void onSuccess(String result, OrderGoodsQuotation data) {
                if (data.status_code==200){
                    isSuccess =true;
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
                // The whole OrderGoodsQuotation object is passed rather than its data field, and
                // it is null when the request failed.
                getView().requestOrderGoodsQuotation(resultData==null ? null:resultData);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {}

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {}
        });

    }

}
