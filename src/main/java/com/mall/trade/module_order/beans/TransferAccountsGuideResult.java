/*
 * Maps the transfer guide reply: a time limit as an int, plus the payable amount, order ids and
 * remit code as single strings.
 */
package com.mall.trade.module_order.beans;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

/**
 * 转账汇款-引导页
 */
public class TransferAccountsGuideResult extends BaseResult {
    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {
        @JSONField(name = "valid_time")
        public int valid_time;
        @JSONField(name = "payable_amount")
        public String payable_amount;
        /**
         * sub_oids is one string here, whereas the goods list result gives relation ids as a List.
         */
        @JSONField(name = "sub_oids")
        public String sub_oids;
        @JSONField(name = "remit_code")
        public String remit_code;
    }
}
