package com.mall.trade.module_goods_detail.vos;

public class ReceivedCouponRqParameter extends BaseParameter{

    public String activityId;
    /**
     * Coupon batch to claim.
     */
    public String batId;
    /**
     * Defaults to 0 when the caller does not set a source type.
     */
    public int fromType;
}
