/*
 * A holder for one entry of GoodsEntity's price list, with integer fields min_wholesale_num,
 * min_condition and max_condition and string fields for the price and two descriptions. Every
 * field has a plain getter and setter, and no ranges or relations are checked.
 */
package com.mall.trade.entity;

public class PriceEntity {
    private int min_wholesale_num;
    private String wholesale_desc;
    private String wholesale_goods_num_desc;
    /**
     * Nothing ties min_condition to max_condition; the values are stored in whatever order they
     * are set.
     */
    private int min_condition;
    private int max_condition;
    /**
     * Kept as a String, so callers must parse it before doing any arithmetic.
     */
    private String wholesale_price;

    public int getMin_wholesale_num() {
        return min_wholesale_num;
    }

    public void setMin_wholesale_num(int min_wholesale_num) {
        this.min_wholesale_num = min_wholesale_num;
    }

    public String getWholesale_desc() {
        return wholesale_desc;
    }

    public void setWholesale_desc(String wholesale_desc) {
        this.wholesale_desc = wholesale_desc;
    }

    public String getWholesale_goods_num_desc() {
        return wholesale_goods_num_desc;
    }

    public void setWholesale_goods_num_desc(String wholesale_goods_num_desc) {
        this.wholesale_goods_num_desc = wholesale_goods_num_desc;
    }

    public int getMin_condition() {
        return min_condition;
    }

    public void setMin_condition(int min_condition) {
        this.min_condition = min_condition;
    }

    public int getMax_condition() {
        return max_condition;
    }

    public void setMax_condition(int max_condition) {
        this.max_condition = max_condition;
    }

    public String getWholesale_price() {
        return wholesale_price;
    }

    public void setWholesale_price(String wholesale_price) {
        this.wholesale_price = wholesale_price;
    }
}
