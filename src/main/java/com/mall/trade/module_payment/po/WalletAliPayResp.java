/*
 * Holds a balance plus Alipay payment reply whose data is kept as a raw string. DataBean lists the
 * keys pay_data and call_back_data and the two wait-pay amounts, all as strings.
 */
package com.mall.trade.module_payment.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

public class WalletAliPayResp extends BaseResult {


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
