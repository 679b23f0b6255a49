/*
 * Holds the WeChat pay reply, with its data payload read as one string.
 */
package com.mall.trade.module_payment.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

/**
 * 微信支付
 */
public class WxPayPo  extends BaseResult{

    @JSONField(name = "data")
    public  String data;
}
