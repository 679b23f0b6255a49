/*
 * Alipay payment request parameters: the base parameters plus the pay order id.
 */
package com.mall.trade.module_payment.vo;

import com.mall.trade.module_goods_detail.vos.BaseParameter;

public class AliPayVo extends BaseParameter {
    public String payOrderId; //支付单ID
}
