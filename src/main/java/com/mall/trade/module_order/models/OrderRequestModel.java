/*
 * Builds order-action HTTP requests from plain arguments and hands each one, with an
 * OnRequestCallBack, to EPNetUtils. Each URL joins the NETADDRESS base with an endpoint constant.
 * The class holds no fields, so calls share no state. Cancel, confirm-receive, merge-info, coupon
 * and cancel-reason requests go through EPNetUtils.get; delay, cancel-delay and buy-again requests
 * go through EPNetUtils.post.
 */
package com.mall.trade.module_order.models;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_order.beans.CancelReasonResult;
import com.mall.trade.module_order.beans.OrderBean;
import com.mall.trade.module_order.vos.OrderCancelReq;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.http.RequestParams;

/**
 * ClassName: OrderRequestModel
 * Description: 请求数据模型
 */
public class OrderRequestModel {

    /**
     * Sends the order id, the reason text and the buy-again flag as body parameters.
     * requestCancelDeliveryOrder sends the same three keys to ORDER_PAY_CANCEL instead.
     */
    public void requestOrderCancel(String oid, String cancel_reason, String buy_agin, OnRequestCallBack callBack) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.NEW_ORDER_CANCEL);
        //提交主订单ID
        params.addBodyParameter("oid", oid);
        params.addBodyParameter("cancel_reason",cancel_reason);
        params.addBodyParameter("buy_again",buy_agin);
        Logger.v("requestOrderCancel", " == " + params.toString());
        EPNetUtils.get(params, callBack);
    }

    /*我的订单-延迟发货*/
    public void requestOrderDelay(String oid, OrderBean item, OnRequestCallBack callBack) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.NEW_ORDER_DELAY_SHIPMENT);
        params.addBodyParameter("oid",oid);
        // Delay and cancel-delay share NEW_ORDER_DELAY_SHIPMENT and differ only in the type value:
        // 1 here, 2 in requestOrderCancelDelay.
        params.addBodyParameter("type", "1");
        Logger.v("requestOrderDelay", " == " + params.toString());
        EPNetUtils.post(params, callBack);
    }

    public void requestOrderCancelDelay(String oid, OrderBean item, OnRequestCallBack callBack) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.NEW_ORDER_DELAY_SHIPMENT);
        params.addBodyParameter("oid",oid);
        params.addBodyParameter("type", "2");
        Logger.v("requestOrderCancelDelay", " == " + params.toString());
        EPNetUtils.post(params, callBack);
    }

    /*确认收货*/
    public void requestConfirmReceive(String oid, OnRequestCallBack callBack) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.NEW_CONFIRM_ORDER);
        //提交主订单ID
        params.addBodyParameter("oid", oid);
        Logger.v("requestConfirmReceive", " == " + params.toString());
        // Only the order id is sent, with no reason or buy-again flag, unlike a cancel.
        EPNetUtils.get(params, callBack);
    }

    /*我的订单-再次购买*/
    public void requestBuyAgain(String gift_ids, String orderId, OnRequestCallBack callBack) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.NEW_ORDER_BUY_AGAIN);
        // gift_ids goes out unchanged under the gid key, with the order id under oid.
        params.addBodyParameter("gid", gift_ids);
        //提交主订单ID
        params.addBodyParameter("oid", orderId);

        params.addBodyParameter("activity_version", "3.0.0");//添加版本号
        Logger.v("requestBuyAgain", " == " + params.toString());
        EPNetUtils.post(params, callBack);
    }

    /*我的订单-合并子订单信息*/
    public void requestOrderMergeInfo(String mainOrderId, OnRequestCallBack callBack) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.ORDER_MERGE_INFO);
        // The mainOrderId argument is sent under the sub_oid query key.
        params.addQueryStringParameter("sub_oid", mainOrderId);
        Logger.v("requestOrderMergeInfo", " == " + params.toString());
        EPNetUtils.get(params, callBack);
    }

    /*现金抵用券*/
    public void requestCouponByMoney(String orderId, String batId, String actBatId, OnRequestCallBack callBack) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.COUPON_BY_MONEY);
        // All three ids are sent as query strings exactly as passed, and none is checked here.
        params.addQueryStringParameter("order_id", orderId);
        params.addQueryStringParameter("bat_id", batId);
        params.addQueryStringParameter("act_bat_id", actBatId);
        Logger.v("requestCouponByMoney", " == " + params.toString());
        EPNetUtils.get(params, callBack);
    }

    /*获取取消订单原因*/
    public void requestCancelReason(OnRequestCallBack<CancelReasonResult> callBack) {
        // Takes no parameters, and the generic callback fixes the reply type as
        // CancelReasonResult.
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS+NetConfigDefine.GET_ORDER_CANCEL_REASON);
        EPNetUtils.get(params, callBack);
    }

    /*我的订单-直接发货订单取消接口*/
    public void requestCancelDeliveryOrder(OrderCancelReq req, OnRequestCallBack<BaseResult> callBack) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS+NetConfigDefine.ORDER_PAY_CANCEL);
        // Reads the req fields directly, so req must not be null, or a NullPointerException is
        // thrown before any request is made.
        params.addBodyParameter("oid",req.oid);
        params.addBodyParameter("cancel_reason",req.cancel_reason);
        params.addBodyParameter("buy_again",req.buy_again);
        Logger.v("requestCancelDeliveryOrder", " == " + params.toString());
        EPNetUtils.get(params, callBack);
    }
}
