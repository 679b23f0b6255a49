/*
 * Models the server reply read before paying from the balance: whether a password exists and its
 * count, the balance, the order amount, and one int switch for each payment method. Fastjson fills
 * DataBean by the JSONField names, so Java names may differ from the keys, but the keys must stay
 * exact.
 */
package com.mall.trade.module_payment.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class BalancePasswordTimesPo extends BaseResult {


    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {
        @JSONField(name = "is_exist_password")
        public int isExistPassword;
        @JSONField(name = "password_times")
        public int passwordTimes;

        @JSONField(name = "balance")
        public double balance;

        @JSONField(name = "is_show_wechat_mini_pay")
        public int isShowWechatMiniPay;

        @JSONField(name = "wechat_mini_url")
        public String wechatMiniUrl;

        /**
         * The is_show_* switches are plain ints, and this class gives their values no meaning of
         * its own; callers decide how to read them.
         */
        @JSONField(name = "is_show_wechat")
        public int isShowWechat;
        @JSONField(name = "is_show_ys_wechat")
        public int isShowYsWechat;
        @JSONField(name = "order_pay_money")
        public double order_pay_money;
        @JSONField(name = "is_show_alipay")
        public int isShowAlipay;
        @JSONField(name = "is_show_ys_alipay")
        public int isShowYsAlipay;
        @JSONField(name = "is_show_bank_transfer")
        public int isShowBankTransfer;
        @JSONField(name = "is_show_internet_bank")
        public int isShowInternetBank;
        @JSONField(name = "real_name_auth_tip")
        public String reaNameAuthTip;//实名认证tips
        /**
         * A JSON array of strings is bound straight to this list.
         */
        @JSONField(name = "placeholder")
        public List<String> placeholder;//银行卡转账持卡人占位
    }
}
