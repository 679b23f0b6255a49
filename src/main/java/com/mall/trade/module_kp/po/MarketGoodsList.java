/*
 * Parses a list of goods, each with brand fields, subject, thumbnail, a String coin value and
 * three int flags that are read through boolean helpers.
 */
package com.mall.trade.module_kp.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class MarketGoodsList extends BaseResult {


    @JSONField (name = "data")
    public List<DataBean> data;

    public static class DataBean {
        /**
         * Each helper below is true only when its flag equals exactly 1, so a key absent from the
         * JSON leaves the int at 0 and reads as false.
         */
        public boolean isCoinEnough(){
            return coin_is_enough == 1;
        }

        public boolean isStockEnough(){
            return stock_is_enough == 1;
        }

        public boolean isGoodNormal(){
            return status == 1;
        }

        @JSONField (name = "marketing_id")
        public String marketing_id;
        @JSONField (name = "brand_id")
        public String brand_id;
        @JSONField (name = "brand_name")
        public String brand_name;
        @JSONField (name = "brand_logo")
        public String brand_logo;
        @JSONField (name = "goods_subject")
        public String goods_subject;
        @JSONField (name = "goods_thumb")
        public String goods_thumb;
        /**
         * coin is a String here, although the flags beside it are ints.
         */
        @JSONField (name = "coin")
        public String coin;
        @JSONField (name = "coin_is_enough")
        public int    coin_is_enough;
        @JSONField (name = "status")
        public int    status;
        @JSONField (name = "goods_gid")
        public String  goods_gid;

        @JSONField (name = "stock_is_enough")
        public int    stock_is_enough;

    }
}
