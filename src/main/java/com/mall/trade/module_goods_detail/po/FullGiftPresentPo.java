/*
 * Models the gift offer for a goods item. DataBean carries header flags and titles, then a flat
 * good_list of Present items and a good_package_list in which each GoodPackage groups its own
 * Present list under an id. Receive state lives at two levels: is_receive on each GoodPackage and
 * on each Present. Numeric flags are ints that read 0 when a key is missing, while lists and
 * strings stay null.
 */
package com.mall.trade.module_goods_detail.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

/**
 * 赠品信息
 */

public class FullGiftPresentPo extends BaseResult {
    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {
        @JSONField(name = "can")
        public int can;
        @JSONField(name = "present_type")
        public int present_type;
        @JSONField(name = "superposition_num")
        public int superposition_num;
        /**
         * 是否显示领取勾选 商品赠品用
         */
        @JSONField(name = "is_show_check_all_button")
        public int is_show_check_all_button;
        @JSONField(name = "sub_title")
        public String sub_title;
        @JSONField(name = "title")
        public String title;

        /**
         * The two lists are bound independently, so either can be null or filled regardless of the
         * other; code reading one cannot infer anything from the other.
         */
        @JSONField(name = "good_list")
        public List<Present> good_list;
        @JSONField(name = "good_package_list")
        public List<GoodPackage> good_package_list;
    }

    public static class GoodPackage{

        @JSONField(name = "id")
        public String id;
        @JSONField(name = "is_receive")
        public int is_receive;
        @JSONField(name = "list")
        public List<Present> list;

    }

    /**
     * The limit and claimed counts (goods_num, receive_num) and stock are ints, while prices and
     * the sale and display counts are strings kept as sent, so any arithmetic on them needs
     * parsing first.
     */
    public static class Present {

        @JSONField(name = "")
        public int brand_country_name;

        @JSONField(name = "photo")
        public String photo;
        @JSONField(name = "goods_price")
        public String goods_price;
        @JSONField(name = "stock")
        public int stock;
        @JSONField(name = "subject")
        public String subject;
        @JSONField(name = "goods_id")
        public String goods_id;

        /**
         * 限购数量
         */
        @JSONField(name = "goods_num")
        public int goods_num;
        /**
         * 已领取数量
         */
        @JSONField(name = "receive_num")
        public int receive_num;
        @JSONField(name = "max_price")
        public String max_price;
        @JSONField(name = "goods_sale_num")
        public String goods_sale_num;
        @JSONField(name = "goods_display_num")
        public String goods_display_num;

        /**
         * 是否领取
         */
        @JSONField(name = "is_receive")
        public int is_receive;

        //是否是第一个
        public boolean is_first;

        /**
         * is_first, is_last and package_id carry no JSONField name, unlike the other fields of
         * Present.
         */
        public boolean is_last;

        public String package_id;
    }
}
