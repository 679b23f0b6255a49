package com.mall.trade.module_order.vos;

import com.mall.trade.module_goods_detail.vos.BaseParameter;

/**
 * Request parameters for the orders paid together with one order.
 */
public class OrderMergeInfoParameter extends BaseParameter {
    /**
     * The order whose merged payment info is asked for.
     */
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
