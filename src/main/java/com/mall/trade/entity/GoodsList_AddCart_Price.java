/*
 * Describes one price tier in a goods price list, with two quantity bounds, a minimum wholesale
 * number, the price and descriptions as strings, and an isChecked selection flag. Accessors only
 * read and write fields, so tier lookup and validation happen elsewhere.
 */
package com.mall.trade.entity;

/**
 * @ClassName GoodsList_AddCart_Price
 * @Function 商品价格列表里面的 价格对象
 */

public class GoodsList_AddCart_Price {

    /**
     * Paired with max_condition to bound the tier; nothing here checks that min is not above max
     * or says whether the bounds are inclusive.
     */
    private int     min_condition;

    private int     max_condition;

    private int     min_wholesale_num;

    /**
     * Kept as a string, so comparing or totalling prices requires parsing first.
     */
    private String  wholesale_price;

    private String  wholesale_desc;

    private String  wholesale_goods_num_desc;

    /**
     * Starts false on every new tier, is named in camelCase unlike the other fields, and is
     * exposed through isChecked and setChecked.
     */
    private boolean isChecked         = false;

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

    public int getMin_wholesale_num() {
        return min_wholesale_num;
    }

    public void setMin_wholesale_num(int min_wholesale_num) {
        this.min_wholesale_num = min_wholesale_num;
    }

    public String getWholesale_price() {
        return wholesale_price;
    }

    public void setWholesale_price(String wholesale_price) {
        this.wholesale_price = wholesale_price;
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

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
