/*
 * Binds a reply whose data object holds one has_coupon_receive int, plus whatever BaseResult
 * declares.
 */
package com.mall.trade.module_goods_detail.beans;

import com.alibaba.fastjson.annotation.JSONField;

public class HasCouponReceiveResult extends BaseResult{
    
    @JSONField(name = "data")
    public DataBean data;
    
    public static class DataBean {
        @JSONField(name = "has_coupon_receive")
        public int has_coupon_receive;
    }
}
