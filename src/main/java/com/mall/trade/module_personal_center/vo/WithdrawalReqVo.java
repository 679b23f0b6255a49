/*
 * Withdrawal amount and Alipay account, both as strings.
 */
package com.mall.trade.module_personal_center.vo;

public class WithdrawalReqVo {
    public String money;
    public String ali_account;
}
