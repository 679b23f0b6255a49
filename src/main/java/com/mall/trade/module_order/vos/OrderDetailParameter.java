/*
 * Adds the id of the order whose detail is requested to the fields inherited from BaseParameter.
 */
package com.mall.trade.module_order.vos;

import com.mall.trade.module_goods_detail.vos.BaseParameter;

/**
 * Request parameters for one order's detail.
 */
public class OrderDetailParameter extends BaseParameter {
    private String order_id;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
