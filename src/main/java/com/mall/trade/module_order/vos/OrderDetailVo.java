package com.mall.trade.module_order.vos;

import java.io.Serializable;

/**
 * Which order a detail screen opens (an intent extra); isSingleGift opens the single-gift form.
 */
public class OrderDetailVo implements Serializable {
    /**
     * Serializable so it can travel as an intent extra; any field added must be serializable too.
     */
    private String orderId;
    /**
     * Defaults to false, which opens the normal form.
     */
    public boolean isSingleGift;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
