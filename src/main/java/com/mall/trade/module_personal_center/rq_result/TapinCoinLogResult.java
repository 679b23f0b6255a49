/*
 * Paged coin log: data holds the total, the page size and rows of id, change type, message, amount
 * and creation time.
 */
package com.mall.trade.module_personal_center.rq_result;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class TapinCoinLogResult extends BaseResult {

    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {
        @JSONField(name = "total")
        public int total;
        @JSONField(name = "perpage")
        public int perpage;
        @JSONField(name = "list")
        public List<ListBean> list;
    }

    public static class ListBean {
        public String id;

        public int change_type;

        /**
         * 即将到账，预计下月1日到账 如何到账，如何到账时需判断  yyyy-MM
         * 到账成功，已到账到TA币帐户
         * 即将到账，预计下月1日到账
         */
        public String msg;

        public String coin_num;

        public String created_at;

        /**
         * True only when change_type is 1. Any other value, including 0 for a missing key, reads
         * as not an addition.
         */
        public boolean isCoinAdd() {
            return change_type == 1;
        }
    }
}
