/*
 * Wallet payment request parameters: pay order id, payment password and amount, all held as
 * strings.
 */
package com.mall.trade.module_payment.vo;

import com.mall.trade.module_goods_detail.vos.BaseParameter;

public class WalletPayVo extends BaseParameter {
    public String payOrderId; //支付单ID
    public String password; //支付密码
    public String payAmount; //支付金额
}
