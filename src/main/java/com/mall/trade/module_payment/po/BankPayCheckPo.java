/*
 * Holds the bank transfer check result, whose JSON data payload arrives as one plain string.
 */
package com.mall.trade.module_payment.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

/**
 * 银行转账验证
 */
public class BankPayCheckPo extends BaseResult {

    @SuppressWarnings("WeakerAccess")
    @JSONField(name = "data")
    public  String data;

}
