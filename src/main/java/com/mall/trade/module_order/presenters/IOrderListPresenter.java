/*
 * Declares the order-list actions as no-argument calls, including merge-info and coupon requests.
 */
package com.mall.trade.module_order.presenters;

public interface IOrderListPresenter {

    //获取订单列表
    void requestOrderList();

    void requestOrderMergeInfo();

    void requestConfirmReceipt();

    void requestUrgeExpress();

    void requestBuyAgain();

    void requestCouponByMoney();
}
