/*
 * Groups the goods shown under one brand with the brand name, minimum purchase amount and its tag
 * text, coupon text and a user check flag.
 */
package com.mall.trade.entity;

import java.util.ArrayList;

public class ShopGoodsShowEntity {
    private String brand_name;
    private String goods_brand_low_purchase_money;
    private String goods_brand_low_purchase_money_tag;
    private String coupon_info;
    /**
     * Starts as an empty list; setGoods_list stores the given list itself and can replace it with
     * null.
     */
    private ArrayList<GoodsEntity> goods_list =  new ArrayList<GoodsEntity>();
    /**
     * Starts false, unlike PresentGoodsEntity.isUserChecked, which starts true.
     */
    private boolean isUserChecked = false;

    public ArrayList<GoodsEntity> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(ArrayList<GoodsEntity> goods_list) {
        this.goods_list = goods_list;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getGoods_brand_low_purchase_money() {
        return goods_brand_low_purchase_money;
    }

    public void setGoods_brand_low_purchase_money(String goods_brand_low_purchase_money) {
        this.goods_brand_low_purchase_money = goods_brand_low_purchase_money;
    }

    public String getGoods_brand_low_purchase_money_tag() {
        return goods_brand_low_purchase_money_tag;
    }

    public void setGoods_brand_low_purchase_money_tag(String goods_brand_low_purchase_money_tag) {
        this.goods_brand_low_purchase_money_tag = goods_brand_low_purchase_money_tag;
    }

    public String getCoupon_info() {
        return coupon_info;
    }

    public void setCoupon_info(String coupon_info) {
        this.coupon_info = coupon_info;
    }

    /**
     * Bean accessors for a boolean property userChecked; the getter shares its name with the
     * field, and the setter drops the is.
     */
    public boolean isUserChecked() {
        return isUserChecked;
    }

    public void setUserChecked(boolean userChecked) {
        isUserChecked = userChecked;
    }
}
