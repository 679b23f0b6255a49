package com.mall.trade.entity;

import java.util.ArrayList;

/**
 * One attribute of a goods in the add-to-cart dialog (such as its weight) with its options.
 */
public class GoodsList_AddCart_GoodsEntity_Attribute {
    private String attrName;
    /**
     * Starts empty and has no setter; callers fill the list that is returned, so it is never null.
     */
    private ArrayList<GoodsList_AddCart_GoodsEntity_Attribute_Item> goodsEntityAttributeItems = new ArrayList<>();

    public String getAttrName() {
        return attrName;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    public ArrayList<GoodsList_AddCart_GoodsEntity_Attribute_Item> getGoodsEntityAttributeItems() {
        return goodsEntityAttributeItems;
    }
}
