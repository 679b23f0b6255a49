/*
 * Holds a server result whose payload, under the JSON key data, is one plain string.
 */
package com.mall.trade.module_payment.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

public class AliPayPo extends BaseResult {

    @SuppressWarnings("WeakerAccess")
    @JSONField(name = "data")
    public String data;

}
