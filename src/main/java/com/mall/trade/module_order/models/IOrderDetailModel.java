/*
 * Defines the order-detail requests. Each one takes a parameter object and an xUtils
 * CommonCallback<String>, so replies reach the caller as raw strings. Seven of the nine methods
 * share OrderMergeInfoParameter, so one object can drive most order actions.
 */
package com.mall.trade.module_order.models;

import com.mall.trade.module_order.vos.CouponByMoneyParameter;
import com.mall.trade.module_order.vos.OrderDetailParameter;
import com.mall.trade.module_order.vos.OrderMergeInfoParameter;

import org.xutils.common.Callback;

/**
 * 订单详情的Model层接口
 */

public interface IOrderDetailModel {

    void requestCancelOrderMergeInfo(OrderMergeInfoParameter paramter, Callback.CommonCallback<String> callback);

    /**
     * Only this method and requestCouponByMoney take their own parameter types.
     */
    void requestOrderDetail(OrderDetailParameter paramter, Callback.CommonCallback<String> callback);

    void requestOrderCancel(OrderMergeInfoParameter paramter, Callback.CommonCallback<String> callback);

    void requestConfirmReceipt(OrderMergeInfoParameter paramter, Callback.CommonCallback<String> callback);

    void requestOrderDel(OrderMergeInfoParameter paramter, Callback.CommonCallback<String> callback);

    void requestOrderMergeInfo(OrderMergeInfoParameter paramter, Callback.CommonCallback<String> callback);

    void requestCouponByMoney(CouponByMoneyParameter paramter, Callback.CommonCallback<String> callback);

    void requestPostpone(OrderMergeInfoParameter paramter, Callback.CommonCallback<String> callback);

    void requestCancelPostpone(OrderMergeInfoParameter paramter, Callback.CommonCallback<String> callback);
}
