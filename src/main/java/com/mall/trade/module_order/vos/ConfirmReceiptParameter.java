package com.mall.trade.module_order.vos;

import com.mall.trade.module_goods_detail.vos.BaseParameter;

/**
 * Request parameters for confirming receipt of an order.
 */
public class ConfirmReceiptParameter extends BaseParameter {
    /**
     * The order whose receipt is confirmed.
     */
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
