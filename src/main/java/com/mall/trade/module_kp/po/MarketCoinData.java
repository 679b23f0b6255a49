/*
 * Maps a "data" object with a brand status, a String total coin value and an int first-order coin
 * value.
 */
package com.mall.trade.module_kp.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

public class MarketCoinData extends BaseResult {


    @JSONField (name = "data")
    public DataBean data;

    public static class DataBean {
        /**
         * Only brand_status 1 counts as signed; any other value, including the 0 a missing key
         * leaves, returns false.
         */
        public boolean isBrandSigned() {
            return brand_status == 1;
        }

        @JSONField (name = "brand_status")
        public int    brand_status;
        @JSONField (name = "total_coin")
        public String total_coin;
        @JSONField (name = "first_order_coin")
        public int    first_order_coin;
    }
}
