/*
 * Response for the login/register call: BaseResult plus a data object. The data holds the token,
 * saler and account ids, a wx_key, status codes and a nested permission-flag object, each bound by
 * fastjson through its JSONField name.
 */
package com.mall.trade.module_user_login.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

public class LoginRegisterPo extends BaseResult {

    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean{
        @JSONField(name = "access_token")
        public String access_token;

        @JSONField(name = "saler_id")
        public String saler_id;

        /**
         * Primitive int, so a response without role reads as 0 rather than null.
         */
        @JSONField(name = "role")
        public int role;

        /**
         * Refers to the static AccountRole declared in this file, not LoginResp.AccountRole, whose
         * flag set differs.
         */
        @JSONField(name = "account_roles")
        public AccountRole account_roles;

        @JSONField(name = "salesman_ac_id")
        public String salesman_ac_id;

        @JSONField(name = "salesman_name")
        public String salesman_name;

        @JSONField(name = "ac_id")
        public String ac_id;

        @JSONField(name = "account_id")
        public String account_id;

        @JSONField(name = "main_ac_id")
        public String main_ac_id;

        @JSONField(name = "epet_store_id")
        public String epet_store_id;

        @JSONField(name = "wx_key")
        public String wx_key;

        /**
         * Both status codes are primitive ints and read 0 when the key is absent.
         */
        @JSONField(name = "authorize_status")
        public int authorize_status;

        @JSONField(name = "store_status")
        public int store_status;
    }

    /**
     * Static nested class, so fastjson can build it without an enclosing instance; any flag
     * missing from the JSON stays false.
     */
    public static class AccountRole{
        @JSONField(name = "makeOrder")
        public boolean makeOrder;

        @JSONField(name = "learnBrandKnowledge")
        public boolean learnBrandKnowledge;

        @JSONField(name = "checkPriceRole")
        public boolean checkPriceRole;

        @JSONField(name = "checkOrder")
        public boolean checkOrder;

        @JSONField(name = "transmitSeedingMaterial")
        public boolean transmitSeedingMaterial;
    }

}
