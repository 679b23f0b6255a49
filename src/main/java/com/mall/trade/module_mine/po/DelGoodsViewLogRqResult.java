/*
 * Parsed delete reply, holding the BaseResult status plus a data value kept as an untyped Object.
 */
package com.mall.trade.module_mine.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

public class DelGoodsViewLogRqResult extends BaseResult {


    @JSONField(name = "data")
    public Object data;
}
