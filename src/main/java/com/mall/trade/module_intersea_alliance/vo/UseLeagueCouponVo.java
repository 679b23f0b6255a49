package com.mall.trade.module_intersea_alliance.vo;

import com.mall.trade.module_goods_detail.vos.BaseParameter;

/**
 * Request parameters for writing off an alliance coupon.
 */
public class UseLeagueCouponVo extends BaseParameter {
    /**
     * The coupon id as text, in the same form as LeagueCouponInfoVo's.
     */
    public String couponId;
}
