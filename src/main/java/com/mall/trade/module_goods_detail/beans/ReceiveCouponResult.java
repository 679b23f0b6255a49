/*
 * Fastjson mapping that adds a "data" object holding a coupon_id string to the fields of
 * BaseResult.
 */
package com.mall.trade.module_goods_detail.beans;

import com.alibaba.fastjson.annotation.JSONField;

public class ReceiveCouponResult extends BaseResult {

    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {

        @JSONField(name = "coupon_id")
        public String coupon_id;
    }
}
