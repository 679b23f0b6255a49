/*
 * Bundles the ids, flags and amounts of one coupon selection; being Serializable it can travel
 * through Java serialization, and all its fields are strings, a boolean or floats.
 */
package com.mall.trade.module_order.vos;

import java.io.Serializable;

public class CouponOrderInfoVo implements Serializable {
    public String order_ids;
    public String package_ids;
    public String present_goods_ids;
    public String coupon_id;
    public String unselect_follow_order_ids;
    public boolean isBestSelected;
    public String useTaCoin;
    // 该包裹可以使用的tapin优惠券Id
    public String tapin_coupon_id;

    // 订单的金额
    public float orderAmount;

    public float expressFreeAmount;

    public String goodIds;
}
