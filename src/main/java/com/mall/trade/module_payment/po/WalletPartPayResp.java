/*
 * Models the reply to a partial balance payment, where DataBean carries payment data, callback
 * data, the amounts left for the balance and for a third party, the pay order id and a mini
 * program link.
 */
package com.mall.trade.module_payment.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

/**
 * 余额支付 部分支付返回
 */
public class WalletPartPayResp extends BaseResult {

    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {

        @JSONField(name = "pay_data")
        public String pay_data;
        @JSONField(name = "call_back_data")
        public String call_back_data;
        /**
         * Amounts arrive as strings, so callers must parse them before doing arithmetic.
         */
        @JSONField(name = "balance_wait_pay_money")
        public String balance_wait_pay_money;
        @JSONField(name = "third_wait_pay_money")
        public String third_wait_pay_money;
        @JSONField(name = "pay_order_id")
        public String pay_order_id;

        @JSONField(name = "wechat_mini_url")
        public String wechat_mini_url;
    }
}
