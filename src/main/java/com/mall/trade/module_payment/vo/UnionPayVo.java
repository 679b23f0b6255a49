/*
 * Request parameters for checking the paid status of one pay order id.
 */
package com.mall.trade.module_payment.vo;

import com.mall.trade.module_goods_detail.vos.BaseParameter;

/**
 * @description:判断订单是否支付成功的VO
 */
public class UnionPayVo extends BaseParameter {
public String payOrderId;
}
