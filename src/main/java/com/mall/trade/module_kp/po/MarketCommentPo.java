/*
 * Parses one page of activity comments: "data" holds a message, the total count, the page size and
 * a list of entries with detail text, sort, operator, update time, store name and ids.
 */
package com.mall.trade.module_kp.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class MarketCommentPo extends BaseResult {

    @JSONField (name = "data")
    public DataBean data;

    public static class ListBean {

        @JSONField (name = "detail")
        public String detail;
        /**
         * sort arrives as a String, so ordering by it compares text unless it is parsed; "10"
         * sorts before "9".
         */
        @JSONField (name = "sort")
        public String sort;
        @JSONField (name = "operator")
        public String operator;
        @JSONField (name = "update_time")
        public String update_time;
        @JSONField (name = "marketing_activity_id")
        public String marketing_activity_id;
        @JSONField (name = "store_name")
        public String store_name;
        @JSONField (name = "id")
        public String id;
    }

    public static class DataBean {

        @JSONField (name = "msg")
        public String          msg;
        @JSONField (name = "total")
        public int             total;
        @JSONField (name = "perpage")
        public int             perpage;
        @JSONField (name = "list")
        public List<ListBean> list;
    }
}
