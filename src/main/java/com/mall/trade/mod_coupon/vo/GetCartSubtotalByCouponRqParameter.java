/*
 * Request parameter that adds a coupon code to the inherited base parameter fields.
 */
package com.mall.trade.mod_coupon.vo;

import com.mall.trade.module_goods_detail.vos.BaseParameter;

public class GetCartSubtotalByCouponRqParameter extends BaseParameter {

    public String couponCode;
}
