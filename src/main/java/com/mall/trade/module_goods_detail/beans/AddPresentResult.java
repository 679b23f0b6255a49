/*
 * Response for adding a present, with the JSON "data" field read as a boolean.
 */
package com.mall.trade.module_goods_detail.beans;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 添加赠品
 */
public class AddPresentResult extends BaseResult {

    @JSONField(name = "data")
    public boolean data;

}
