/*
 * Request parameter pairing a coupon code with an integer opt flag.
 */
package com.mall.trade.mod_coupon.vo;

import com.mall.trade.module_goods_detail.vos.BaseParameter;

public class UserCouponCashRqParameter extends BaseParameter {

    public String code;
    public int opt;
}
