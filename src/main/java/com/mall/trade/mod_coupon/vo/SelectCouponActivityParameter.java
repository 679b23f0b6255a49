/*
 * Holds goods ids and selected coupon ids as plain strings behind getters and setters; it extends
 * no base parameter class, so only these two fields are carried.
 */
package com.mall.trade.mod_coupon.vo;

public class SelectCouponActivityParameter {
    private String goodIds;
    private String selectCouponIds;

    public String getGoodIds() {
        return goodIds;
    }

    public void setGoodIds(String goodIds) {
        this.goodIds = goodIds;
    }

    public String getSelectCouponIds() {
        return selectCouponIds;
    }

    public void setSelectCouponIds(String selectCouponIds) {
        this.selectCouponIds = selectCouponIds;
    }
}
