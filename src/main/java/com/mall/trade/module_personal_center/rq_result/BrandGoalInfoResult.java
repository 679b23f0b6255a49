/*
 * Parses brand goal details: a coin count, money and rate strings, payment and refund totals, and
 * a log of coin messages. coin2Money() turns the integer coin_num into a two-decimal amount by
 * dividing by 100, so 12345 becomes "123.45" and 5 becomes "0.05".
 */
package com.mall.trade.module_personal_center.rq_result;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;
import java.util.Locale;

public class BrandGoalInfoResult extends BaseResult {

    @JSONField(name = "data")
    public BrandGoalInfoResult.DataBean data;

    public static class DataBean {
        @JSONField(name = "coin_num")
        public int coin_num;
        @JSONField(name = "coin_money")
        public String coin_money;
        @JSONField(name = "coin_rate")
        public String coin_rate;
        @JSONField(name = "effective_time")
        public String effective_time;
        @JSONField(name = "pay_money")
        public String pay_money;
        @JSONField(name = "pay_times")
        public String pay_times;
        @JSONField(name = "refund_money")
        public String refund_money;
        @JSONField(name = "refund_times")
        public String refund_times;

        @JSONField(name = "coin_logs")
        public List<CoinLogBean> coin_logs;

        public String coin2Money(){
            float money = ((float)coin_num)/100;
            // Locale.CHINA fixes the decimal separator as a dot whatever the device locale is.
            return String.format(Locale.CHINA,"%.2f",money);
        }
    }

    public static class CoinLogBean {
        @JSONField(name = "msg")
        public String msg;
        @JSONField(name = "time")
        public String time;
    }
}
