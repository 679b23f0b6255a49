/*
 * A CouponItem plus a list of brands, each with id, name and logo fields mapped from JSON.
 */
package com.mall.trade.mod_coupon.po;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class CouponBatBean extends CouponItem {
    public List<CouponBrand> brand_list;

    public static class CouponBrand {
        @JSONField(name = "brand_id")
        public String brand_id;

        @JSONField(name = "brand_name")
        public String brand_name;

        @JSONField(name = "logo")
        public String logo;
    }

    /**
     * True for any non-empty brand_list, even one with a single entry; null and empty both give
     * false.
     */
    public boolean hasMoreBrand(){
        return brand_list != null && !brand_list.isEmpty();
    }
}
