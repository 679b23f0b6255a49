package com.mall.trade.mod_coupon.vo;

/**
 * What the coupon selection page is opened with: type 1 lists the usable coupons for the goods (goodsIds), preselecting selectCouponIds.
 */
public class SelectCouponParameter {
    /**
     * Stays 0 until set. Only type 1 is described above.
     */
    private int type;
    /**
     * goodsIds and selectCouponIds are each one string, not lists. This class never splits them.
     */
    private String goodsIds;
    private String selectCouponIds;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getGoodsIds() {
        return goodsIds;
    }

    public void setGoodsIds(String goodsIds) {
        this.goodsIds = goodsIds;
    }

    public String getSelectCouponIds() {
        return selectCouponIds;
    }

    public void setSelectCouponIds(String selectCouponIds) {
        this.selectCouponIds = selectCouponIds;
    }
}
