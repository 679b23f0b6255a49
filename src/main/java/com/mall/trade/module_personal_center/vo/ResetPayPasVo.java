/*
 * Fields for resetting the payment password: the SMS code and the password entered twice.
 */
package com.mall.trade.module_personal_center.vo;

public class ResetPayPasVo {
    //    短信验证
    public String verify_code;
    //    密码1
    public String first_password;
    //    密码2
    public String second_password;

}
