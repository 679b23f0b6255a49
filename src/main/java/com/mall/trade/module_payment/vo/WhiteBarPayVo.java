/*
 * Request parameters for paying one pay order by white bar, with its password.
 */
package com.mall.trade.module_payment.vo;

import com.mall.trade.module_goods_detail.vos.BaseParameter;

/**
 * @description: 订单支付VO
 */
public class WhiteBarPayVo extends BaseParameter {
public String payOrderId;
public String password;
}
