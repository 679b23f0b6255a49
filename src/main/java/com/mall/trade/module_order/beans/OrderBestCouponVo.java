/*
 * Best-coupon result for an order. preHandleData copies coupon_selected_ids into the transient
 * bestCouponIds only when is_best_selected is 1. isBestCouponIds and isBestCoupon compare against
 * that copy, so both return false until preHandleData has run on a best selection.
 */
package com.mall.trade.module_order.beans;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 订单最优优惠券 vo
 */
public class OrderBestCouponVo {
    /**
     * is_best_selected : 1
     * total_coupon_num : 1
     * total_discount_money : 2200
     * coupon_selected_ids : 4238891912
     */
    @JSONField(name = "is_best_selected")
    public int is_best_selected;
    @JSONField(name = "total_coupon_num")
    public int total_coupon_num;
    @JSONField(name = "total_discount_money")
    public String total_discount_money;
    @JSONField(name = "coupon_selected_ids")
    public String coupon_selected_ids;
    @JSONField(name = "coupon_selected_num")
    public int coupon_selected_num;

    public transient String bestCouponIds;


    /**
     * 判断是否选择本次最优计算优惠券
     */
    public boolean isBestSelected() {
        return is_best_selected == 1;
    }

    /**
     * Parses total_discount_money as a float. Null or unparsable text leaves 0 and so counts as
     * zero: "2200" gives false, and "abc" gives true.
     */
    public boolean zeroDiscountMoney() {
        float money = 0;
        try {
            money = Float.parseFloat(total_discount_money);
        } catch (NumberFormatException | NullPointerException e) {
        }
        return money <= 0f;
    }

    public void preHandleData() {
        if (isBestSelected()) {
            bestCouponIds = coupon_selected_ids;
        }
    }

    public boolean isBestCouponIds(String couponIds) {
        if (TextUtils.isEmpty(bestCouponIds)) {
            return false;
        }
        return bestCouponIds.equals(couponIds);
    }

    /**
     * Substring test on the decimal text of couponId, so 77 is found in "4238,77".
     */
    public boolean isBestCoupon(int couponId) {
        return bestCouponIds != null && bestCouponIds.contains(String.valueOf(couponId));
    }
}
