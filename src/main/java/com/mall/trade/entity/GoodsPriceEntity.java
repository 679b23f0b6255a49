/*
 * Carries totals for a set of goods: amounts as strings, an item count, address and shipping hint
 * text, two warehouse ids and a list of coupons. It only stores values, and no totals are computed
 * here. ValueAndLabel is a separate value and label pair.
 */
package com.mall.trade.entity;

import java.util.ArrayList;

public class GoodsPriceEntity {
    private String goods_total_price;//商品总金额(元，加购价)
    private String total_price;//优惠后商品总金额（元)
    private String total_fav_money;//商品总优惠金额（元)
    private int num;//商品总数量(件)
    private String distribution_address;//配送地址
    private String differential_pricing;//包邮差价提示
    /**
     * -1 is the value before any warehouse id is set, so it tells an unset id apart from any real
     * id of 0 or more; the same holds for last_warehouse_id.
     */
    private int current_warehouse_id = -1;// 标记当前仓库id
    private int last_warehouse_id = -1;// 标记之前仓库id

    public String getGoods_total_price() {
        return goods_total_price;
    }

    public void setGoods_total_price(String goods_total_price) {
        this.goods_total_price = goods_total_price;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getTotal_fav_money() {
        return total_fav_money;
    }

    public void setTotal_fav_money(String total_fav_money) {
        this.total_fav_money = total_fav_money;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getDistribution_address() {
        return distribution_address;
    }

    public void setDistribution_address(String distribution_address) {
        this.distribution_address = distribution_address;
    }

    public String getDifferential_pricing() {
        return differential_pricing;
    }

    public void setDifferential_pricing(String differential_pricing) {
        this.differential_pricing = differential_pricing;
    }

    public int getCurrent_warehouse_id() {
        return current_warehouse_id;
    }

    public void setCurrent_warehouse_id(int current_warehouse_id) {
        this.current_warehouse_id = current_warehouse_id;
    }

    public int getLast_warehouse_id() {
        return last_warehouse_id;
    }

    public void setLast_warehouse_id(int last_warehouse_id) {
        this.last_warehouse_id = last_warehouse_id;
    }

    /**
     * Package-private and starts as an empty list, so getRet_coupon returns a list rather than
     * null unless setRet_coupon(null) was called.
     */
    ArrayList<GoodsAcrivity_CouponEntity> ret_coupon = new ArrayList<>();

    public ArrayList<GoodsAcrivity_CouponEntity> getRet_coupon() {
        return ret_coupon;
    }

    public void setRet_coupon(ArrayList<GoodsAcrivity_CouponEntity> ret_coupon) {
        this.ret_coupon = ret_coupon;
    }

    /**
     * Static nested class, so it can be created without a GoodsPriceEntity; its two fields are
     * package-private.
     */
    public static class ValueAndLabel {
        String value;//值
        String label;//显示名称

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }


}
