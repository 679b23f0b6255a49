/*
 * Request parameters made of the base parameters plus an order id sent as order_id.
 */
package com.mall.trade.module_payment.vo;

import com.mall.trade.module_goods_detail.vos.BaseParameter;

public class BalancePasswordTimesVo extends BaseParameter {
    public String order_id;
}
