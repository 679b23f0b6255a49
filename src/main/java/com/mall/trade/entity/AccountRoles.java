/*
 * Holds four permission flags for an account, covering account-level prices, the sale lessons,
 * placing orders and viewing user orders, through plain getters and setters; every flag defaults
 * to false.
 */
package com.mall.trade.entity;

public class AccountRoles {

    /**
     * 查看账号等级价格权限
     */
    private boolean checkPriceRole;
    /**
     * 查看销售课堂
     */
    private boolean checkSaleLesson;
    /**
     * 下单权限
     */
    private boolean makeOrder;
    /**
     * 查看用户订单
     */
    private boolean checkOrder;

    public boolean isCheckPriceRole() {
        return checkPriceRole;
    }

    public void setCheckPriceRole(boolean checkPriceRole) {
        this.checkPriceRole = checkPriceRole;
    }

    public boolean isCheckSaleLesson() {
        return checkSaleLesson;
    }

    public void setCheckSaleLesson(boolean checkSaleLesson) {
        this.checkSaleLesson = checkSaleLesson;
    }

    public boolean isMakeOrder() {
        return makeOrder;
    }

    public void setMakeOrder(boolean makeOrder) {
        this.makeOrder = makeOrder;
    }

    public boolean isCheckOrder() {
        return checkOrder;
    }

    public void setCheckOrder(boolean checkOrder) {
        this.checkOrder = checkOrder;
    }
}
