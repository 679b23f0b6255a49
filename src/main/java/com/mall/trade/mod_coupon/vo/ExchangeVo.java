package com.mall.trade.mod_coupon.vo;

/**
 * Request body for exchanging a coupon by code.
 */
public class ExchangeVo {
    public String couponCode;

    //无需传递 0：弹框显示 1：弹框不显示
    public int opt;
}
