/*
 * Request body for cancelling an order by oid with a reason.
 */
package com.mall.trade.module_order.vos;

public class OrderCancelReq {

    public String oid;
    public String cancel_reason;
    /**
     * 是否再次购买（0 为否，1 为是）
     */
    public String buy_again;
}
