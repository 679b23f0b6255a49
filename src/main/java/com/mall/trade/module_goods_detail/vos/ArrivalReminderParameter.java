/*
 * Carries goods_id, saler_id and mobile for the arrival reminder, plus BaseParameter's access
 * token; all three are strings that stay null until set.
 */
package com.mall.trade.module_goods_detail.vos;

/**
 * Parameters of the arrival-reminder (goods list notice) request.
 */
public class ArrivalReminderParameter extends BaseParameter {
    private String goods_id;
    private String saler_id;
    /**
     * mobile is held as text, so leading zeros or a plus sign are kept as entered.
     */
    private String mobile;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getSaler_id() {
        return saler_id;
    }

    public void setSaler_id(String saler_id) {
        this.saler_id = saler_id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
