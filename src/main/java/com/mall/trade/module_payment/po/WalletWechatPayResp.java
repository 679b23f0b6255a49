/*
 * Holds a balance plus WeChat payment reply, with data kept as a raw string. DataBean nests a
 * PayDataBean under pay_data that holds the fields a WeChat app payment request uses, plus
 * callback data and the balance and third-party amounts.
 */
package com.mall.trade.module_payment.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

public class WalletWechatPayResp extends BaseResult {


    @JSONField(name = "data")
    public String data;

    public static class DataBean {

        @JSONField(name = "pay_data")
        public PayDataBean pay_data;

        @JSONField(name = "call_back_data")
        public String call_back_data;

        @JSONField(name = "balance_pay_money")
        public String balance_pay_money;
        @JSONField(name = "third_pay_money")
        public String third_pay_money;
    }

    public static class PayDataBean {
        @JSONField(name = "timestamp")
        public String timestamp;
        @JSONField(name = "prepayid")
        public String prepayid;
        @JSONField(name = "sign")
        public String sign;
        @JSONField(name = "noncestr")
        public String noncestr;
        @JSONField(name = "appid")
        public String appid;
        @JSONField(name = "partnerid")
        public String partnerid;
        /**
         * The key is matched exactly as packageValue, in camel case.
         */
        @JSONField(name = "packageValue")
        public String packageValue;

    }
}
