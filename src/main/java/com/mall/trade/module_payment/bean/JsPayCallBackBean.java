/*
 * Maps the JSON keys pay_state and pay_type onto two int fields through fastjson.
 */
package com.mall.trade.module_payment.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class JsPayCallBackBean {

    @JSONField(name = "pay_state")
    public int payState;
    @JSONField(name = "pay_type")
    public int payType;
}
