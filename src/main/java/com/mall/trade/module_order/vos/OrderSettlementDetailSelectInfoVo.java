/*
 * Holds an order message and a price-secrecy flag.
 */
package com.mall.trade.module_order.vos;

public class OrderSettlementDetailSelectInfoVo {
    private String orderLeavingMsg;
    /**
     * Starts true, so secrecy stays on until setPriceSecrecy(false) is called.
     */
    private boolean isPriceSecrecy = true;

    public boolean isPriceSecrecy() {
        return isPriceSecrecy;
    }

    public void setPriceSecrecy(boolean priceSecrecy) {
        isPriceSecrecy = priceSecrecy;
    }

    public String getOrderLeavingMsg() {
        return orderLeavingMsg;
    }

    public void setOrderLeavingMsg(String orderLeavingMsg) {
        this.orderLeavingMsg = orderLeavingMsg;
    }
}
