/*
 * Parsed payload of the confirm-receipt dialog: the points awarded with a tip text, a count, and a
 * list of coupons. Each coupon carries activity and batch ids, display texts, a nested link
 * message and an add-continue rule. Getters exist for only some fields; callers read the rest
 * directly as public fields.
 */
package com.mall.trade.module_order.beans;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

/**
 * 确认收货弹框
 */
public class ConfirmReceiptResult extends BaseResult {


    @JSONField(name = "data")
    public DataBean data;

    /**
     * Plain accessor; it is null when the response carried no data key.
     */
    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Declared as int, so a missing integral key leaves 0 rather than null.
         */
        @JSONField(name = "integral")
        public int integral;
        @JSONField(name = "integral_tip")
        public String integral_tip;
        @JSONField(name = "num")
        public int num;
        @JSONField(name = "coupon_data")
        public List<CouponDataBean> coupon_data;

        public int getIntegral() {
            return integral;
        }

        public String getIntegral_tip() {
            return integral_tip;
        }

        public int getNum() {
            return num;
        }

        public List<CouponDataBean> getCoupon_data() {
            return coupon_data;
        }

        public static class CouponDataBean {
            @JSONField(name = "act_id")
            public String act_id;
            @JSONField(name = "bat_id")
            public String bat_id;
            @JSONField(name = "show_money_msg")
            public String show_money_msg;
            @JSONField(name = "ser_type")
            public String ser_type;
            @JSONField(name = "ser_type_id")
            public int ser_type_id;
            @JSONField(name = "is_link_msg")
            public IsLinkMsgBean is_link_msg;
            @JSONField(name = "use_exist")
            public String use_exist;
            @JSONField(name = "limit_exist")
            public String limit_exist;
            @JSONField(name = "show_use_msg")
            public String show_use_msg;
            @JSONField(name = "title_name")
            public String title_name;
            @JSONField(name = "title")
            public String title;
            @JSONField(name = "title")
            public String use_area;
            @JSONField(name = "add_continue")
            public AddContinueBean add_continue;

            public String getAct_id() {
                return act_id;
            }

            public String getBat_id() {
                return bat_id;
            }

            /**
             * Nested object read from is_link_msg, holding a message text and an int status.
             */
            public static class IsLinkMsgBean {
                @JSONField(name = "msg")
                public String msg;
                /**
                 * The JSON key "status" is stored in statusX, so code reading it must use statusX.
                 */
                @JSONField(name = "status")
                public int statusX;
            }

            /**
             * Nested object read from add_continue, holding an int count and a string type.
             */
            public static class AddContinueBean {
                @JSONField(name = "add_num")
                public int add_num;
                @JSONField(name = "add_type")
                public String add_type;
            }
        }
    }
}
