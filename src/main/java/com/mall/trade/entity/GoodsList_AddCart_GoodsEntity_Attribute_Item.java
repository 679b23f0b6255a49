/*
 * Holds one option of a goods attribute: its display text, the front_goods_id it refers to and a
 * flag marking it as current. All three fields are read and written through plain accessors.
 */
package com.mall.trade.entity;

/**
 * @ClassName GoodsList_AddCart_GoodsEntity_Attribute_Item
 * @Function 商品列表加购里面的商品属性对象
 */

public class GoodsList_AddCart_GoodsEntity_Attribute_Item {

    private String goods_attribute;

    private String front_goods_id;

    /**
     * Defaults to false, so an option counts as current only after setIs_current(true).
     */
    private boolean is_current;

    public String getGoods_attribute() {
        return goods_attribute;
    }

    public void setGoods_attribute(String goods_attribute) {
        this.goods_attribute = goods_attribute;
    }

    public String getFront_goods_id() {
        return front_goods_id;
    }

    public void setFront_goods_id(String front_goods_id) {
        this.front_goods_id = front_goods_id;
    }

    public boolean isIs_current() {
        return is_current;
    }

    public void setIs_current(boolean is_current) {
        this.is_current = is_current;
    }
}
