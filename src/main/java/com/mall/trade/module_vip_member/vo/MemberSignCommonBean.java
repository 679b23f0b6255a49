/*
 * Model for one row of a multi-type list: itemType is meant to hold one of the three ITEM_TYPE
 * constants, and the other fields are plain properties set and read through paired accessors.
 * Nothing is validated, and unset fields keep Java defaults: null for objects and 0 for the ints.
 */
package com.mall.trade.module_vip_member.vo;

import android.graphics.drawable.Drawable;

import com.mall.trade.module_payment.po.PayResultBean;

public class MemberSignCommonBean {
    /**
     * setItemType does not check that its argument is one of these three values.
     */
    public final static int ITEM_TYPE_TOP = 0;
    public final static int ITEM_TYPE_IMAGE = 1;
    public final static int ITEM_TYPE_BRAND = 2;
    private Drawable image;
    private int marginBottom;
    private String endTimeDesc;
    /**
     * Starts at 0, which equals ITEM_TYPE_TOP, so a row whose type is never set reads as the top
     * type.
     */
    private int itemType;
    private PayResultBean.BrandBean brandBean;
    private int marginTop;
    private String type;
    private String name;

    public void setImage(Drawable image) {
        this.image = image;
    }

    public void setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setEndTimeDesc(String endTimeDesc) {
        this.endTimeDesc = endTimeDesc;
    }

    public void setBrandBean(PayResultBean.BrandBean brandBean) {
        this.brandBean = brandBean;
    }

    public void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Drawable getImage() {
        return image;
    }

    public int getMarginBottom() {
        return marginBottom;
    }

    public int getItemType() {
        return itemType;
    }

    public String getEndTimeDesc() {
        return endTimeDesc;
    }

    public PayResultBean.BrandBean getBrandBean() {
        return brandBean;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
