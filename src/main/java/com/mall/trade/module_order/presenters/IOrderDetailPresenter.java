/*
 * Declares the order-detail actions as no-argument calls named like OrderDetailModel's requests,
 * while requestBuyAgain matches OrderListModel instead.
 */
package com.mall.trade.module_order.presenters;

/**
 * 订单详情业务逻辑类
 */

public interface IOrderDetailPresenter {

    //获取订单详情
    void requestOrderDetail();

    //获取合并支付信息
    void requestOrderMergeInfo();

    //取消合并支付
    void requestCancelOrderMergeInfo();

    //申请订单取消
    void requestOrderCancel();

    //订单删除
    void requestOrderDel();

    //取消订单推迟
    void requestCancelPostpone();

    //申请订单推迟
    void requestPostpone();

    //确认收货
    void requestConfirmReceipt();

    //再次购买
    void requestBuyAgain();

    /**
     * Takes no arguments, unlike OrderDetailModel.requestCouponByMoney, which needs order and
     * batch ids.
     */
    void requestCouponByMoney();
}
