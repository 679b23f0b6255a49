/*
 * Maps a cart summary response: the total count and money of the cross-brand cart, an estimated
 * free-shipping text, and per-brand totals of goods count and money.
 */
package com.mall.trade.module_goods_list.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class QuickBuyCarBean extends BaseResult {

    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {
        //跨品牌购物车
        @JSONField(name = "cart_num")
        public int cart_num;
        @JSONField(name = "cart_money")
        public String cart_money;
        @JSONField(name = "brand_money")
        public List<BrandMoneyBean> brand_money;

        @JSONField(name = "estimate_postfree")
        public String estimate_postfree;
    }

    public static class BrandMoneyBean {
        @JSONField(name = "brand_id")
        public String brand_id;
        @JSONField(name = "goods_num")
        public int goods_num;
        /**
         * Per-brand money is parsed as a float, while cart_money keeps the raw string.
         */
        @JSONField(name = "money")
        public float money;
    }
}
