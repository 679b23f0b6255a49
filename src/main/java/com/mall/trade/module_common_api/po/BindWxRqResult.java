/*
 * Holds the bind response's data field as a string; the shared status fields come from BaseResult.
 */
package com.mall.trade.module_common_api.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

public class BindWxRqResult extends BaseResult {

    @JSONField(name = "data")
    public String data;
}
