/*
 * Models an activity-detail response that fastjson fills from JSON. The "data" payload carries two
 * cart counters, one ActivityInfo and a goods list of CommonGoodBean. Each public field is bound
 * to its JSON key by @JSONField, so renaming a Java field keeps the mapping, but editing a name
 * string breaks it. Nothing here validates or derives values, so absent keys leave ints at 0 and
 * references at null.
 */
package com.mall.trade.module_main_page.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_goods_list.po.CommonGoodBean;

import java.util.List;

public class ActivityDetailPo extends BaseResult {

    @JSONField(name = "data")
    public DataBean data;

    /**
     * cart_goods_num and select_activity_cart_num are separate counts kept as sent; nothing here
     * relates one to the other.
     */
    public static class DataBean {

        @JSONField(name = "cart_goods_num")
        public int cart_goods_num;
        @JSONField(name = "select_activity_cart_num")
        public int select_activity_cart_num;
        @JSONField(name = "activity_info")
        public ActivityInfo activity_info;
        @JSONField(name = "goods_list")
        public List<CommonGoodBean> goods_list;
    }

    /**
     * is_satisfy, show_status, present_type and detail_type are kept as the raw ints sent, while
     * id and type arrive as strings.
     */
    public static class ActivityInfo {

        @JSONField(name = "satisfy_condition_value")
        public int satisfy_condition_value;
        @JSONField(name = "is_satisfy")
        public int is_satisfy;
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "detail_type")
        public int detail_type;
        @JSONField(name = "show_message")
        public String show_message;
        @JSONField(name = "show_status")
        public int show_status;
        @JSONField(name = "present_type")
        public int present_type;
        @JSONField(name = "type")
        public String type;
        @JSONField(name = "type_desc")
        public String type_desc;

        /**
         * subtotal, discount_tip and the other text fields stay strings, so any amount inside them
         * must be parsed before arithmetic.
         */
        @JSONField(name = "discount_tip")
        public String discount_tip;
        @JSONField(name = "subtotal")
        public String subtotal;
        @JSONField(name = "unit")
        public String unit;
        @JSONField(name = "content_tip")
        public String content_tip;
        @JSONField(name = "content")
        public String content;
        @JSONField(name = "detail")
        public String detail;
        @JSONField(name = "begin_timestamp")
        public int begin_timestamp;
        @JSONField(name = "end_timestamp")
        public int end_timestamp;

    }
}
