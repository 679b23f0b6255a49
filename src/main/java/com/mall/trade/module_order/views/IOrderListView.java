/*
 * Defines what an order-list screen must supply and receive. Callers read the paging and filter
 * values from it and hand back each page and the results of actions on the list.
 */
package com.mall.trade.module_order.views;

import com.mall.trade.module_goods_detail.views.IBaseView;
import com.mall.trade.module_order.beans.ConfirmReceiptResult;
import com.mall.trade.module_order.beans.OrderListResult;
import com.mall.trade.module_order.beans.OrderMergeInfoResult;

import java.util.List;

public interface IOrderListView extends IBaseView {

    List<ConfirmReceiptResult.DataBean.CouponDataBean> getCouponList();

    String getOrderId();

    /**
     * Page index used when requesting the order list.
     */
    int getPage();

    /**
     * Type value sent with the list request, read back from the screen on each load.
     */
    int getType();

    void showOrderList(OrderListResult.DataBean orderListBean);

    void showConfirmReceiptFinish(boolean isOk, ConfirmReceiptResult.DataBean data);

    void showBuyAgainFinish(boolean isOk);

    void requestCouponByMoneyFinish(boolean isOk);

    /**
     * Receives merge info together with the order number it was fetched for.
     */
    void showOrderMergeInfo(OrderMergeInfoResult.DataBean orderMergeInfoBean, String orderNo);
}
