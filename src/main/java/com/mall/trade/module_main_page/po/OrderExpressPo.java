/*
 * Maps an order tracking response. data holds the order id, the express number, a description and
 * a list of ExpressBean groups. Each group has a numeric state, a display text and a list of
 * ExpressContentBean entries.
 */
package com.mall.trade.module_main_page.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class OrderExpressPo extends BaseResult {

    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {

        @JSONField(name = "swid_desc")
        public String swid_desc;
        @JSONField(name = "oid")
        public String oid;
        @JSONField(name = "express_number")
        public String express_number;
        @JSONField(name = "express")
        public List<ExpressBean> express;
    }
    public static class ExpressBean {
        /**
         * state : 1
         * state_cn : 待取件
         * list : []
         */

        @JSONField(name = "state")
        public int state;
        /**
         * state_cn is the server's display text for state; no mapping between the two is kept
         * here.
         */
        @JSONField(name = "state_cn")
        public String state_cn;
        @JSONField(name = "list")
        public List<ExpressContentBean> list;
    }

    public static class ExpressContentBean {
        /**
         * time : 2019-08-02 08:25:25
         * state : 2
         */

        @JSONField(name = "time")
        public String time;
        /**
         * time is kept as the server's String, as in the sample format, and is never parsed here.
         */
        @JSONField(name = "content")
        public String content;
        /**
         * Each entry has its own state, separate from the state of the group that holds it.
         */
        @JSONField(name = "state")
        public int state;
        @JSONField(name = "delivery_num")
        public String delivery_num;
    }
}
