/*
 * Serializable balance summary: total, unavailable and withdrawable amounts as strings, plus
 * whether a password is set.
 */
package com.mall.trade.module_personal_center.vo;

import java.io.Serializable;

public class AvailableMoneyVo implements Serializable {

    public String total_money;
    public String un_available_money;
    // 可提现金额
    public String available_money;
    //    是否设置密码
    public boolean is_has_password;
}
