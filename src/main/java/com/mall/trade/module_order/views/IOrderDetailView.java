/*
 * Defines what an order-detail screen must supply and receive. Callers read the order id and
 * coupon list from it, then hand back the loaded detail and a success flag for each order action.
 * Postpone results also carry a message.
 */
package com.mall.trade.module_order.views;

import com.mall.trade.module_goods_detail.views.IBaseView;
import com.mall.trade.module_order.beans.CancelOrderMergeInfoResult;
import com.mall.trade.module_order.beans.ConfirmReceiptResult;
import com.mall.trade.module_order.beans.OrderDetailResult;
import com.mall.trade.module_order.beans.OrderMergeInfoResult;

import java.util.List;

public interface IOrderDetailView extends IBaseView {


    /**
     * Identifies the order that detail and action requests are made for.
     */
    String getOrderId();

    List<ConfirmReceiptResult.DataBean.CouponDataBean> getCouponList();

    /**
     * Receives the loaded order detail so the screen can render it.
     */
    void showOrderDetail(OrderDetailResult.DataBean orderDetailBean);

    /**
     * Reports the confirm-receipt outcome; data carries the response payload alongside the success
     * flag.
     */
    void showConfirmReceiptFinish(boolean isOk, ConfirmReceiptResult.DataBean data);

    void requestOrderCancelFinish(boolean isOk);

    void requestOrderDelFinish(boolean isOk);

    void requestCancelPostponeFinish(boolean isOk, String msg);

    void requestPostponeFinish(boolean isOk, String msg);

    void showBuyAgainFinish(boolean isOk);

    void requestCouponByMoneyFinish(boolean isOk);

    /**
     * Passes the merge info together with the order number it belongs to.
     */
    void showOrderMergeInfo(OrderMergeInfoResult.DataBean orderMergeInfoBean, String orderNo);

    void showCancelOrderMergeInfo(CancelOrderMergeInfoResult.DataBean orderMergeInfoBean);
}
