/*
 * Fields sent to request a withdrawal: Alipay account, real name, amount as text, and password.
 */
package com.mall.trade.module_personal_center.vo;

public class ApplyWithdrawalReqVo {
    //    支付宝账号
    public String ali_account;
    public String real_name;
    //    提现金额
    public String money;
    //    密码
    public String password;
}
