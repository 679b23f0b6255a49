/*
 * Carries a single public coupon code field and extends no base parameter class.
 */
package com.mall.trade.mod_coupon.vo;

public class CouponActivitiesParameter {
    public String couponCode;
}
