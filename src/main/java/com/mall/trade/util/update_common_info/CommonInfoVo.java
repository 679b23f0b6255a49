/*
 * Holds two integer flags read from the JSON keys is_login and saler_status.
 */
package com.mall.trade.util.update_common_info;

import com.alibaba.fastjson.annotation.JSONField;

public class CommonInfoVo {

    @JSONField(name = "is_login")
    public int isLogin;
    @JSONField(name = "saler_status")
    public int salerStatus;

}
