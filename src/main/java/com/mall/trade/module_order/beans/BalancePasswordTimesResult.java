/*
 * Maps the balance-and-password response: @JSONField binds each snake_case key of the data object
 * to a camelCase public field, so renaming a field keeps its key.
 */
package com.mall.trade.module_order.beans;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

public class BalancePasswordTimesResult  extends BaseResult{

    /**
     * data : {"balance":0,"is_exist_password":0,"password_times":0,"whitelist_status":0,"pay_max_limit":0,"pay_min_limit":0,"white_bar_status":0,"white_bar_available_quota":""}
     */

    @JSONField(name = "data")
    public DataBean data;

    /**
     * balance and whiteBarAvailableQuota are Strings and must be parsed before any arithmetic; the
     * six int fields read 0 when their key is absent, the same as a sent 0.
     */
    public static class DataBean {
        /**
         * balance : 0
         * is_exist_password : 0
         * password_times : 0
         * whitelist_status : 0
         * pay_max_limit : 0
         * pay_min_limit : 0
         * white_bar_status : 0
         * white_bar_available_quota :
         */

        @JSONField(name = "balance")
        public String balance;
        @JSONField(name = "is_exist_password")
        public int isExistPassword;
        @JSONField(name = "password_times")
        public int passwordTimes;
        @JSONField(name = "whitelist_status")
        public int whitelistStatus;
        @JSONField(name = "pay_max_limit")
        public int payMaxLimit;
        @JSONField(name = "pay_min_limit")
        public int payMinLimit;
        @JSONField(name = "white_bar_status")
        public int whiteBarStatus;
        @JSONField(name = "white_bar_available_quota")
        public String whiteBarAvailableQuota;
    }
}
