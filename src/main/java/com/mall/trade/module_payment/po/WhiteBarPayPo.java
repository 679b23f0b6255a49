/*
 * Maps the response returned after a white-bar payment, whose data carries a single money amount.
 */
package com.mall.trade.module_payment.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

/**
 * @description: 使用白条支付后返回的PO类
 */
public class WhiteBarPayPo extends BaseResult {
@JSONField(name = "data")
public DataBean data;

public static class DataBean {
    @JSONField(name = "money")
    public double money;
}
}
