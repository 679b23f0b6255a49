/*
 * Mutable holder for goods-list filter values: a country list, two int values, a float price range
 * and a string of selected ids. It has no logic beyond getters and setters, so nothing is
 * validated or normalised when a value is stored.
 */
package com.mall.trade.module_goods_list.vo;

import com.mall.trade.entity.CountryEntity;

import java.util.List;

public class GoodsListFilterVo {

    /**
     * Stays null until the setter is called; the setter keeps the given list reference rather than
     * copying it.
     */
    private List<CountryEntity> countryEntityArrayList;

    private int stock;

    private int isBuy;

    /**
     * Nothing checks that minPrice is at most maxPrice; both start at 0.0f when never set.
     */
    private float minPrice;

    private float maxPrice;

    /**
     * Holds all selected ids in one String, not a list; it stays null until set.
     */
    private String selectIds;

    public List<CountryEntity> getCountryEntityArrayList() {
        return countryEntityArrayList;
    }

    public void setCountryEntityArrayList(List<CountryEntity> countryEntityArrayList) {
        this.countryEntityArrayList = countryEntityArrayList;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public float getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(float minPrice) {
        this.minPrice = minPrice;
    }

    public float getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(float maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getSelectIds() {
        return selectIds;
    }

    public void setSelectIds(String selectIds) {
        this.selectIds = selectIds;
    }
}
