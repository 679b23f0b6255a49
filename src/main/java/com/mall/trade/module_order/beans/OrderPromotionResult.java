/*
 * Maps a response whose data is a list of promotions, each pairing a promotion name with its
 * discount amount kept as a string.
 */
package com.mall.trade.module_order.beans;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class OrderPromotionResult extends BaseResult {

    @JSONField(name = "data")
    public List<DataBean> data;

    public static class DataBean{
        @JSONField(name = "discount_money")
        public String discount_money;

        @JSONField(name = "promotion_name")
        public String promotion_name;
    }
}
