/*
 * Holds a fastjson-mapped response whose "data" object carries a single long urge_express_time
 * value on top of the base result fields.
 */
package com.mall.trade.module_order.beans;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

public class UrgeExpressResult extends BaseResult{

    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {

        @JSONField(name = "urge_express_time")
        public long urgeExpressTime;
    }

}
