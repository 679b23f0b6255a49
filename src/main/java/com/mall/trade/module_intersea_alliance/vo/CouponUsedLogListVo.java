package com.mall.trade.module_intersea_alliance.vo;

import com.mall.trade.module_goods_detail.vos.BaseParameter;

/**
 * Request parameters for one page of the coupon write-off log of a year and month.
 */
public class CouponUsedLogListVo extends BaseParameter {
    /**
     * Every field is an int, so one left unset reads 0.
     */
    public int page;
    public int perPage;
    public int year;
    public int month;
}
