/*
 * Defines the order-list requests: the list itself and per-order actions. Each takes its own
 * parameter object and delivers the reply as a raw string to an xUtils CommonCallback.
 */
package com.mall.trade.module_order.models;

import com.mall.trade.module_order.vos.BuyAgainParameter;
import com.mall.trade.module_order.vos.ConfirmReceiptParameter;
import com.mall.trade.module_order.vos.OrderListParameter;
import com.mall.trade.module_order.vos.UrgeExpressParameter;

import org.xutils.common.Callback;

/**
 * 订单列表的Model接口
 */

public interface  IOrderListModel {

    /**
     * 请求订单列表数据
     */
    void requestOrderList(OrderListParameter paramter, Callback.CommonCallback<String> callback );


    /**
     * Takes ConfirmReceiptParameter, not the OrderMergeInfoParameter used by the detail model.
     */
    void requestConfirmReceipt(ConfirmReceiptParameter paramter, Callback.CommonCallback<String> callback);

    void requestBuyAgain(BuyAgainParameter paramter, Callback.CommonCallback<String> callback);

    void requestUrgeExpress(UrgeExpressParameter paramter, Callback.CommonCallback<String> callback);
}
