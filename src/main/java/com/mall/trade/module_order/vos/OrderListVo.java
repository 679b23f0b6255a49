package com.mall.trade.module_order.vos;

import java.io.Serializable;

/**
 * Which tab (order status type) an order list screen opens on (an intent extra).
 */
public class OrderListVo implements Serializable {
    private int type;

    /**
     * Leaves type at 0.
     */
    public OrderListVo() {
    }

    public OrderListVo(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
