/*
 * Holds a bank transfer reply whose data object carries the trade number, the amount, a sample
 * picture and a payment link, with money kept as a string.
 */
package com.mall.trade.module_payment.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.io.Serializable;

public class BankPayPo extends BaseResult {

    @JSONField(name = "data")
    public Data data;

    public static class Data implements Serializable {
        /**
         * Has no annotation, so it binds by its own field name.
         */
        public String orderId;
        @JSONField(name = "out_trade_no")
        public String out_trade_no;
        @JSONField(name = "money")
        public String money;
        @JSONField(name = "sample_picture")
        public String sample_picture;
        @JSONField(name = "pay_link")
        public String pay_link;
    }
}
