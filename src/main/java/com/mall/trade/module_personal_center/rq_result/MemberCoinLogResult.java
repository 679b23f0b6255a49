/*
 * Parses a coin log whose data is a bare JSON array of entries, not an object with paging fields,
 * so data is a List directly.
 */
package com.mall.trade.module_personal_center.rq_result;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class MemberCoinLogResult extends BaseResult {

    /**
     * errors : null
     * message :
     * data : [{"type":1,"msg":"成功获得5个Ta币","num":"5","time":"2017-07-25 11:34:32"}]
     */

    @JSONField(name = "data")
    public List<ListBean> data;

    public static class ListBean {
        /**
         * type : 1
         * msg : 成功获得5个Ta币
         * num : 5
         * time : 2017-07-25 11:34:32
         */

        @JSONField(name = "type")
        public int type;
        @JSONField(name = "msg")
        public String msg;
        /**
         * The amount arrives as a string, not a number.
         */
        @JSONField(name = "num")
        public String num;
        @JSONField(name = "time")
        public String time;

        /**
         * True only for type 1. Every other type value, including the default 0 when the key is
         * absent, counts as not an addition.
         */
        public boolean isAdd() {
            return type == 1;
        }
    }
}
