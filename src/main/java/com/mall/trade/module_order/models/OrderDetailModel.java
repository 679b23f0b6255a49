/*
 * Sends one GET request for each action on a single order: fetching its detail, getting
 * merge-payment info or cancelling that merge, cancelling, deleting, postponing or undoing a
 * postpone, confirming receipt, and looking up coupons. Each method does nothing when its
 * parameter is null. Otherwise it joins NetConfigDefine.NETADDRESS with an endpoint constant, adds
 * the order id and access token as query-string parameters, and passes on the caller's callback,
 * which receives the response body as a String. The class has no fields, so calls share no state
 * and can be made in any order.
 */
package com.mall.trade.module_order.models;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_order.vos.CouponByMoneyParameter;
import com.mall.trade.module_order.vos.OrderDetailParameter;
import com.mall.trade.module_order.vos.OrderMergeInfoParameter;
import com.mall.trade.util.Logger;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 订单详情页model实现类
 */

public class OrderDetailModel implements IOrderDetailModel {

    //获取订单详情
    @Override
    public void requestOrderDetail(OrderDetailParameter parameter, Callback.CommonCallback<String> callback) {
        // With a null parameter no request is made, so the callback is never called and whoever
        // waits on it gets neither success nor error.
        if (parameter != null) {
            RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.ORDER_DETAIL);
            params.addQueryStringParameter("order_id", parameter.getOrder_id());
            // The access token goes in the query string, as in every request of this class.
            params.addQueryStringParameter("access_token", parameter.getAccess_token());
            Logger.e(" == order_id=" + parameter.getOrder_id());
            x.http().get(params, callback);
        }
    }

    //获取合并支付信息
    @Override
    public void requestOrderMergeInfo(OrderMergeInfoParameter parameter, Callback.CommonCallback<String> callback) {
        // From here through requestConfirmReceipt the parameter is an OrderMergeInfoParameter read
        // through getOrderId, whereas requestOrderDetail reads getOrder_id from an
        // OrderDetailParameter.
        if (parameter != null) {
            RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.ORDER_MERGE_INFO);
            params.addQueryStringParameter("order_id", parameter.getOrderId());
            params.addQueryStringParameter("access_token", parameter.getAccess_token());
            x.http().get(params, callback);
        }
    }

    //取消合并支付
    @Override
    public void requestCancelOrderMergeInfo(OrderMergeInfoParameter parameter, Callback.CommonCallback<String> callback) {
        if (parameter != null) {
            // Sends the same order id and token as the merge-info request above; only the
            // CANCEL_ORDER_MERGE_INFO endpoint differs.
            RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.CANCEL_ORDER_MERGE_INFO);
            params.addQueryStringParameter("order_id", parameter.getOrderId());
            params.addQueryStringParameter("access_token", parameter.getAccess_token());
            x.http().get(params, callback);
        }
    }

    //申请订单取消
    @Override
    public void requestOrderCancel(OrderMergeInfoParameter parameter, Callback.CommonCallback<String> callback) {
        if (parameter != null) {
            // The query string is identical across these actions and only the endpoint constant
            // differs, so swapping a constant silently changes which action is requested.
            RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.ORDER_CANCEL);
            params.addQueryStringParameter("order_id", parameter.getOrderId());
            params.addQueryStringParameter("access_token", parameter.getAccess_token());
            x.http().get(params, callback);
        }
    }

    //订单删除
    @Override
    public void requestOrderDel(OrderMergeInfoParameter parameter, Callback.CommonCallback<String> callback) {
        if (parameter != null) {
            RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.ORDER_DEL);
            params.addQueryStringParameter("order_id", parameter.getOrderId());
            params.addQueryStringParameter("access_token", parameter.getAccess_token());
            x.http().get(params, callback);
        }
    }

    //取消订单推迟
    @Override
    public void requestCancelPostpone(OrderMergeInfoParameter parameter, Callback.CommonCallback<String> callback) {
        if (parameter != null) {
            RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.CANCEL_POSTPONE);
            params.addQueryStringParameter("order_id", parameter.getOrderId());
            params.addQueryStringParameter("access_token", parameter.getAccess_token());
            x.http().get(params, callback);
        }
    }

    //申请订单推迟
    @Override
    public void requestPostpone(OrderMergeInfoParameter parameter, Callback.CommonCallback<String> callback) {
        // POSTPONE and CANCEL_POSTPONE requests differ only by endpoint, so either can be issued
        // with the same parameter object.
        if (parameter != null) {
            RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.POSTPONE);
            params.addQueryStringParameter("order_id", parameter.getOrderId());
            params.addQueryStringParameter("access_token", parameter.getAccess_token());
            x.http().get(params, callback);
        }
    }

    //确认收货
    @Override
    public void requestConfirmReceipt(OrderMergeInfoParameter parameter, Callback.CommonCallback<String> callback) {
        if (parameter != null) {
            // Uses the same CONFIRM_RECEIPT endpoint as OrderListModel.requestConfirmReceipt,
            // which builds the same two parameters from a ConfirmReceiptParameter.
            RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.CONFIRM_RECEIPT);
            params.addQueryStringParameter("order_id", parameter.getOrderId());
            params.addQueryStringParameter("access_token", parameter.getAccess_token());
            x.http().get(params, callback);
        }
    }

    /**
     * This is the only request in the class that sends more than the order id and token: two batch
     * ids go with them.
     */
    @Override
    public void requestCouponByMoney(CouponByMoneyParameter parameter, Callback.CommonCallback<String> callback) {
        if (parameter != null) {
            RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.COUPON_BY_MONEY);
            // Unlike its neighbours, this method reads the id through getOrder_id, from a
            // CouponByMoneyParameter.
            params.addQueryStringParameter("order_id", parameter.getOrder_id());
            params.addQueryStringParameter("bat_id", parameter.getBat_id());
            params.addQueryStringParameter("act_bat_id", parameter.getAct_bat_id());
            params.addQueryStringParameter("access_token", parameter.getAccess_token());
            x.http().get(params, callback);
        }
    }
}
