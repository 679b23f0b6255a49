/*
 * Holds the shipping fee reply; data stays a string, bound by its field name.
 */
package com.mall.trade.module_payment.po;

import com.mall.trade.module_goods_detail.beans.BaseResult;

/**
 * 获取运费
 */
public class PaymentShipFeesBean extends BaseResult {

    public String data;
}
