/*
 * Carries goods_id, adv_id and num for add-to-cart, on top of the access token from BaseParameter.
 */
package com.mall.trade.module_goods_detail.vos;

/**
 * Parameters of the add-to-cart request.
 */
public class AddCartParameter extends BaseParameter {
    private String goods_id;
    private String adv_id;
    /**
     * num is a plain int, so a count that was never set reads 0.
     */
    private int num;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getAdv_id() {
        return adv_id;
    }

    public void setAdv_id(String adv_id) {
        this.adv_id = adv_id;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
