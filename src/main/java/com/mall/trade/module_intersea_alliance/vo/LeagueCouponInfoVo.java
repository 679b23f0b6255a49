package com.mall.trade.module_intersea_alliance.vo;

import com.mall.trade.module_goods_detail.vos.BaseParameter;

/**
 * Request parameters for looking up an alliance coupon by its scanned id.
 */
public class LeagueCouponInfoVo extends BaseParameter {
    /**
     * The scanned id is kept as text and is not parsed into a number.
     */
    public String couponId;
}
