/*
 * Holds the display state of an order detail header as a plain bean: icon, state name, status
 * code, total and prefix text. It also keeps two independent countdowns, one for payment and one
 * for confirming receipt, each with its own time and on/off flag. Callers fill it through setters
 * and read it through getters.
 */
package com.mall.trade.module_order.vos;

public class OrderDetailStateVo {

    /**
     * Stored as an int, so it is expected to hold an Android resource id for the state icon.
     */
    private int iconId;

    private String stateName;

    /**
     * Raw numeric order status, kept next to the human-readable stateName.
     */
    private int order_status;

    /**
     * Order total kept as text, so any formatting is done before it is set.
     */
    private String total;

    private String contentPrefix;

    private long payCountDownTime;

    /**
     * Starts false, so the payment countdown is off until a caller sets it and supplies
     * payCountDownTime.
     */
    private boolean isPayCountDown = false;

    private long confirmReceiptCountDownTime;

    /**
     * Starts false, independent of the payment countdown flag; both can be on at once.
     */
    private boolean isConfirmReceiptCountDown = false;

    /**
     * Message text about a returned coupon, shown with the state.
     */
    private String retCouponMsg;

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getContentPrefix() {
        return contentPrefix;
    }

    public void setContentPrefix(String contentPrefix) {
        this.contentPrefix = contentPrefix;
    }

    public long getPayCountDownTime() {
        return payCountDownTime;
    }

    public void setPayCountDownTime(long payCountDownTime) {
        this.payCountDownTime = payCountDownTime;
    }

    public long getConfirmReceiptCountDownTime() {
        return confirmReceiptCountDownTime;
    }

    public void setConfirmReceiptCountDownTime(long confirmReceiptCountDownTime) {
        this.confirmReceiptCountDownTime = confirmReceiptCountDownTime;
    }

    public boolean isPayCountDown() {
        return isPayCountDown;
    }

    public void setPayCountDown(boolean payCountDown) {
        isPayCountDown = payCountDown;
    }

    public boolean isConfirmReceiptCountDown() {
        return isConfirmReceiptCountDown;
    }

    public void setConfirmReceiptCountDown(boolean confirmReceiptCountDown) {
        isConfirmReceiptCountDown = confirmReceiptCountDown;
    }

    public String getRetCouponMsg() {
        return retCouponMsg;
    }

    public void setRetCouponMsg(String retCouponMsg) {
        this.retCouponMsg = retCouponMsg;
    }
}
