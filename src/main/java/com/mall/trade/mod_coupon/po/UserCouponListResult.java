/*
 * Response of a user coupon list: a data object holding a list of CouponItem entries and five
 * total counters.
 */
package com.mall.trade.mod_coupon.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class UserCouponListResult extends BaseResult {

    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {
        /**
         * total : 5
         * total_1 : 3
         * total_2 : 1
         * total_3 : 7
         * total_4 : 8
         * list : []
         */

        @JSONField(name = "total")
        public String total;
        /**
         * The totals are Strings, not ints, so callers must parse them before any arithmetic; each
         * numbered key maps one to one by name.
         */
        @JSONField(name = "total_1")
        public String total_1;
        @JSONField(name = "total_2")
        public String total_2;
        @JSONField(name = "total_3")
        public String total_3;
        @JSONField(name = "total_4")
        public String total_4;
        @JSONField(name = "list")
        public List<CouponItem> list;
    }
}
