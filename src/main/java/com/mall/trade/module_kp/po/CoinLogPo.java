/*
 * Parses a response whose "data" is a list of coin log entries, each with a signed float amount,
 * business code and type, creation time and use log text.
 */
package com.mall.trade.module_kp.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class CoinLogPo extends BaseResult {


    @JSONField (name = "data")
    public List<DataBean> data;

    public static class DataBean {
        /**
         * Zero counts as income: amount 0.0 returns true and -5.0 returns false.
         */
        public boolean isIncome() {
            return amount >= 0;
        }

        @JSONField (name = "amount")
        public float  amount;
        @JSONField (name = "business_code")
        public String business_code;
        @JSONField (name = "createtime")
        public String createtime;
        @JSONField (name = "business_type")
        public int    business_type;
        @JSONField (name = "use_log")
        public String use_log;

    }
}
