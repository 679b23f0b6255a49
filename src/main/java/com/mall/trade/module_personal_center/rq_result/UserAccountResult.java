/*
 * Holds the personal-center account reply. data gathers identity, store, salesman, income, asset
 * counts and feature switches, plus nested objects for service contact, account permissions and
 * zone protection. Most flags arrive as ints and some are read through helpers that compare
 * against one fixed value. Counts and money arrive partly as ints or doubles and partly as
 * strings, so callers must use the type each field declares.
 */
package com.mall.trade.module_personal_center.rq_result;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

public class UserAccountResult extends BaseResult {

    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {

        @JSONField(name = "ac_id")
        public String ac_id;
        @JSONField(name = "saler_id")
        public String saler_id;
        @JSONField(name = "store_id")
        public String store_id;
        @JSONField(name = "store_name")
        public String store_name;
        @JSONField(name = "salesman_ac_id")
        public String salesman_ac_id;
        /**
         * position is an int code, with its text in position_desc.
         */
        @JSONField(name = "position")
        public int position;
        @JSONField(name = "position_desc")
        public String position_desc;
        @JSONField(name = "salesman_name")
        public String salesman_name;
        /**
         * Read through isAccountNormal, where 0 means normal.
         */
        @JSONField(name = "saler_status")
        public int saler_status;
        @JSONField(name = "saler_msg")
        public String saler_msg;
        @JSONField(name = "integral_is_show")
        public int integral_is_show;
        @JSONField(name = "integral_status")
        public String integral_status;
        @JSONField(name = "integral")
        public int integral;
        @JSONField(name = "account_name")
        public String account_name;
        /**
         * Income figures are doubles, unlike the string money fields elsewhere in this reply.
         */
        @JSONField(name = "accumulate_income")
        public double accumulate_income;
        @JSONField(name = "predict_month_income")
        public double predict_month_income;
        @JSONField(name = "is_main")
        public int is_main;
        @JSONField(name = "main_ac_id")
        public String main_ac_id;
        @JSONField(name = "role")
        public int role;
        @JSONField(name = "assign_grade_id")
        public String assign_grade_id;
        @JSONField(name = "service_info")
        public ServiceInfo service_info;
        @JSONField(name = "brand_money_num")
        public int brand_money_num;
        @JSONField(name = "brandvipcard_num")
        public int brandvipcard_num;
        /**
         * These counts are strings, not ints, so they can be shown directly but need parsing
         * before any arithmetic.
         */
        @JSONField(name = "favorite_num")
        public String favorite_num;
        @JSONField(name = "coupon_num")
        public String coupon_num;
        @JSONField(name = "looklog_num")
        public String looklog_num;
        @JSONField(name = "goods_view_num")
        public String goods_view_num;
        @JSONField(name = "fav_article")
        public String fav_article;
        @JSONField(name = "fav_material")
        public String fav_material;
        @JSONField(name = "goods_fav_num")
        public String goods_fav_num;
        @JSONField(name = "is_open_brand_money")
        public int is_open_brand_money;
        @JSONField(name = "is_bind_wechat")
        public int is_bind_wechat;
        @JSONField(name = "is_open_ta_coin")
        public int is_open_ta_coin;
        @JSONField(name = "ta_coin_num")
        public String ta_coin_num;
        @JSONField(name = "is_goumai")
        public int is_goumai;
        @JSONField(name = "mobile")
        public String mobile;
        /**
         * Bound from account_roles, a key that differs from the field name.
         */
        @JSONField(name = "account_roles")
        public AccountRole account_role;
        /**
         * A boolean rather than an int, unlike most flags in this bean.
         */
        @JSONField(name = "assign_member_gather_right")
        public boolean assign_member_gather_right;
        @JSONField(name = "assign_member_valid_days")
        public String assign_member_valid_days;
        @JSONField(name = "wallet")
        public String wallet;
        @JSONField(name = "show_digital_yuan")
        public String show_digital_yuan;
        @JSONField(name = "message_noread_num")
        public int message_noread_num;
        @JSONField(name = "has_resident_address")
        public int has_resident_address;
        @JSONField(name = "is_login")
        public int is_login;
        /**
         * Bound from estore_report_url, and the field name drops the leading e.
         */
        @JSONField(name = "estore_report_url")
        public String store_report_url;
        @JSONField(name = "is_close_invoice")
        public int is_close_invoice;
        @JSONField(name = "zone_protection")
        public ZoneProtection zone_protection;
        /**
         * Starts as an empty string, so it stays non-null when the key is absent from the reply.
         */
        @JSONField(name = "tapin_coin")
        public String tapin_coin="";

        /**
         * True only when saler_status is 0. Any other code counts as abnormal.
         */
        public boolean isAccountNormal() {
            return saler_status == 0;
        }

        /**
         * True only when is_bind_wechat is 1. 0, the default for a missing key, means unbound.
         */
        public boolean isBinDingWeChat() {
            return is_bind_wechat == 1;
        }

        /**
         * True only when is_open_ta_coin is 1.
         */
        public boolean isOpenTaCoin() {
            return is_open_ta_coin == 1;
        }
    }

    /**
     * Service contact name and mobile, with an int is_show flag.
     */
    public static class ServiceInfo {
        /**
         * name :
         * mobile :
         * is_show : 0
         */

        @JSONField(name = "name")
        public String name;
        @JSONField(name = "mobile")
        public String mobile;
        @JSONField(name = "is_show")
        public int is_show;
    }

    /**
     * Permission switches bound by their camelCase keys. A missing key leaves the switch false.
     */
    public static class AccountRole {
        /**
         * makeOrder : true
         * transmitSeedingMaterial : true
         * learnBrandKnowledge : true
         * checkOrder : true
         * checkPriceRole : true
         */

        @JSONField(name = "makeOrder")
        public boolean makeOrder;
        @JSONField(name = "transmitSeedingMaterial")
        public boolean transmitSeedingMaterial;
        @JSONField(name = "learnBrandKnowledge")
        public boolean learnBrandKnowledge;
        @JSONField(name = "checkOrder")
        public boolean checkOrder;
        @JSONField(name = "checkPriceRole")
        public boolean checkPriceRole;

    }


    public static class ZoneProtection {
        /**
         * protection_count : 20
         * limit_count : 100
         */

        public String protection_count;
        public String limit_count;

    }
}
