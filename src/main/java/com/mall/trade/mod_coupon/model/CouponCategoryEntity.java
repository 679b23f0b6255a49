/*
 * Plain holder of a category id and display name, both strings, with snake_case accessors matching
 * the field names; the setters keep whatever they receive, null included.
 */
package com.mall.trade.mod_coupon.model;

/**
 * A coupon category of the coupon centre's tabs.
 */
public class CouponCategoryEntity {
    private String category_id;
    private String category_name;

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }
}
