/*
 * Response model for one page of VerbalTrick entries: DataBean holds perpage, total and the list.
 * Each entry joins a main image and content text with its brand (id, name, logo, has_buy) and its
 * label (id, name). Every field is bound by JSONField to a key spelled the same.
 */
package com.mall.trade.module_main_page.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class SellShopGuidePo extends BaseResult {
    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {
        @JSONField(name = "perpage")
        public int perpage;
        @JSONField(name = "total")
        public int total;
        @JSONField(name = "list")
        public List<VerbalTrick> list;
    }

    public static class VerbalTrick {
        @JSONField(name = "main_img")
        public String main_img;
        @JSONField(name = "content")
        public String content;
        @JSONField(name = "brand_name")
        public String brand_name;
        @JSONField(name = "has_buy")
        public int has_buy;
        @JSONField(name = "brand_id")
        public String brand_id;
        @JSONField(name = "label_name")
        public String label_name;
        /**
         * has_buy_desc is a text companion to the int has_buy. Both come from the response, and
         * neither is derived from the other here.
         */
        @JSONField(name = "has_buy_desc")
        public String has_buy_desc;
        @JSONField(name = "brand_logo")
        public String brand_logo;
        @JSONField(name = "date_desc")
        public String date_desc;
        @JSONField(name = "label_id")
        public String label_id;
    }
}
