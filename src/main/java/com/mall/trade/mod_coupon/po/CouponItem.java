/*
 * Maps one coupon entry from JSON onto public fields through fastjson @JSONField names, and adds
 * predicates that read its numeric codes. Each predicate compares one int field with a fixed
 * value. A missing key leaves the int at 0, which makes all of them false. couponReceived and
 * getBrandDes guard against null or empty strings.
 */
package com.mall.trade.mod_coupon.po;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

public class CouponItem {
    @JSONField(name = "coupon_id")
    public String coupon_id;

    @JSONField(name = "coupon_code")
    public String coupon_code;

    @JSONField(name = "bat_id")
    public String bat_id;

    @JSONField(name = "bat_code")
    public String bat_code;

    @JSONField(name = "name")
    public String name;

    @JSONField(name = "illustrates")
    public String illustrates;

    @JSONField(name = "detail")
    public String detail;

    /**
     * type selects isBrandCoupon (1), isPlatformCoupon (2) or isMutexCoupon (3); at most one of
     * them holds.
     */
    @JSONField(name = "type")
    public int type;

    @JSONField(name = "brand")
    public String brand;

    @JSONField(name = "type_des")
    public String type_des;

    /**
     * Only the value 3 is tested, by isBaoyouCoupon.
     */
    @JSONField(name = "type_discount")
    public int type_discount;

    @JSONField(name = "brands_des")
    public String brands_des;

    @JSONField(name = "type_discount_des")
    public String type_discount_des;

    @JSONField(name = "type_discount_num")
    public String type_discount_num;

    @JSONField(name = "type_discount_unit")
    public String type_discount_unit;

    @JSONField(name = "type_area_des")
    public String type_area_des;

    @JSONField(name = "use_money")
    public String use_money;

    @JSONField(name = "discount_detail")
    public String discount_detail;

    @JSONField(name = "threshold_des")
    public String threshold_des;

    @JSONField(name = "use_money_threshold")
    public String use_money_threshold;

    @JSONField(name = "goods_des")
    public String goods_des;

    @JSONField(name = "coupon_time_des")
    public String coupon_time_des;

    @JSONField(name = "status_des")
    public String status_des;

    /**
     * 1 makes isCoupon true and 2 makes isBat true; any other value makes both false.
     */
    @JSONField(name = "is_coupon_or_bat")
    public int is_coupon_or_bat;

    @JSONField(name = "status")
    public int status;


    /**
     * 品牌券
     *
     * @return
     */
    public boolean isBrandCoupon() {
        return type == 1;
    }

    /**
     * 全平台券
     *
     * @return
     */
    public boolean isPlatformCoupon() {
        return type == 2;
    }

    /**
     * 混合券
     *
     * @return
     */
    public boolean isMutexCoupon() {
        return type == 3;
    }

    public boolean isBaoyouCoupon(){return type_discount == 3;}

    /**
     * 单张券
     *
     * @return
     */
    public boolean isCoupon() {
        return is_coupon_or_bat == 1;
    }

    /**
     * 套券
     *
     * @return
     */
    public boolean isBat() {
        return is_coupon_or_bat == 2;
    }


    /**
     * TextUtils.isEmpty treats null and the empty string alike, so either one counts as not
     * received.
     */
    public boolean couponReceived() {
        return !TextUtils.isEmpty(this.coupon_id);
    }

    /**
     * Maps null to the empty string so callers can use the result without a null check.
     */
    public String getBrandDes() {
        return brands_des == null ? "" : brands_des;
    }
}
