/*
 * Parses one brand user's details, including brand level, start and end time strings and a settled
 * coin count. coin2Money() divides settle_coin_num by 100 and formats two decimals with
 * Locale.CHINA, so 250 becomes "2.50" and 0 becomes "0.00".
 */
package com.mall.trade.module_personal_center.rq_result;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.Locale;

public class BrandUserInfoResult extends BaseResult {

    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "brand_id")
        public String brand_id;
        @JSONField(name = "brand_name")
        public String brand_name;
        @JSONField(name = "brand_level_name")
        public String brand_level_name;
        @JSONField(name = "settle_coin_num")
        public int settle_coin_num;
        @JSONField(name = "start_time")
        public String start_time;
        @JSONField(name = "end_time")
        public String end_time;
        @JSONField(name = "saler_store_name")
        public String saler_store_name;

        public String coin2Money(){
            float money = ((float)settle_coin_num)/100;
            return String.format(Locale.CHINA,"%.2f",money);
        }
    }
}
