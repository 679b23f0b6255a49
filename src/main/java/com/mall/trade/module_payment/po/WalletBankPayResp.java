/*
 * Holds a balance plus bank payment reply, with data read as one raw string. The nested DataBean
 * names the keys pay_data, call_back_data and the balance and third-party wait-pay amounts, each
 * as a string.
 */
package com.mall.trade.module_payment.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

public class WalletBankPayResp extends BaseResult {


    @JSONField(name = "data")
    public String data;

    public static class DataBean {
        @JSONField(name = "pay_data")
        public String pay_data;
        @JSONField(name = "call_back_data")
        public String call_back_data;
        @JSONField(name = "balance_wait_pay_money")
        public String balance_wait_pay_money;
        @JSONField(name = "third_wait_pay_money")
        public String third_wait_pay_money;

    }
}
