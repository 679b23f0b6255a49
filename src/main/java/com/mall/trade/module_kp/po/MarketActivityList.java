/*
 * Parses a list of marketing activities, each with brand details, keywords, a date description, a
 * coin value and message, and the goods it offers. GoodList implements Serializable, so its
 * entries can be serialized, while DataBean does not.
 */
package com.mall.trade.module_kp.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.io.Serializable;
import java.util.List;

public class MarketActivityList extends BaseResult {


    @JSONField (name = "data")
    public List<DataBean> data;

    /**
     * These fields carry no JSONField annotation, so fastjson binds them by their Java names, and
     * stock stays 0 when its key is absent.
     */
    public static class GoodList implements Serializable{
        public String photo;
        public String num;
        public String subject;
        public String price;
        public String gid;
        public int stock;
    }

    public static class DataBean {
        /**
         * True only when coin_is_enough is exactly 1; 0, 2 or a missing key (which leaves 0) all
         * give false.
         */
        public boolean coinIsEnough() {
            return coin_is_enough == 1;
        }

        @JSONField (name = "marketing_id")
        public String marketing_id;
        @JSONField (name = "activity_title")
        public String activity_title;
        @JSONField (name = "coin")
        public String coin;
        @JSONField (name = "activity_img")
        public String activity_img;
        @JSONField (name = "date_desc")
        public String date_desc;
        @JSONField (name = "activity_keyword")
        public List<String> activity_keyword;
        @JSONField (name = "brand_id")
        public String brand_id;
        @JSONField (name = "brand_logo")
        public String brand_logo;
        @JSONField (name = "brand_name")
        public String brand_name;
        @JSONField (name = "goods_list")
        public List<GoodList> goods_list;
        @JSONField (name = "brand_has_buy")
        public int    brand_has_buy;
        @JSONField (name = "coin_msg")
        public String coin_msg;
        @JSONField (name = "coin_is_enough")
        public int    coin_is_enough;
    }
}
