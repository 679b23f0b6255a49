/*
 * Parses the sub-accounts of an account, each with contact details, review status, main-account
 * and contract flags, position and a list of roles. ListBean and Role implement Serializable, so
 * either can be passed as a Serializable extra; DataBean does not implement it. Every boolean
 * helper here compares its int flag with 1, so any other value, including a missing field left at
 * 0, reads as false.
 */
package com.mall.trade.module_personal_center.rq_result;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.io.Serializable;
import java.util.List;

public class ChildAccountResult extends BaseResult {

    @JSONField(name = "data")
    public DataBean data;

    public static class Role implements Serializable {
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "name")
        public String name;
        @JSONField(name = "sub")
        public String sub;
        @JSONField(name = "is_default")
        public int is_default;
        @JSONField(name = "has_auth")
        public int has_auth;//0否1是

        public boolean hasAuth(){
            return has_auth == 1;
        }
        public boolean isDefault(){
            return is_default == 1;
        }
    }

    public static class DataBean {
        @JSONField(name = "list")
        public List<ListBean> list;
    }

    public static class ListBean implements Serializable{

        @JSONField(name = "id")
        public String id;
        @JSONField(name = "name")
        public String name;
        @JSONField(name = "mobile")
        public String mobile;
        @JSONField(name = "status")
        public int status;//	状态：审核结果：0待审核 1审核通过 -1审核不通过
        /**
         * login_account marks the main account with 1; unlike the other flags it has no helper
         * method.
         */
        @JSONField(name = "login_account")
        public int login_account;//0不是主账号1是主账号
        @JSONField(name = "is_sign_contract")
        public int is_sign_contract;//0否1是
        @JSONField(name = "statusDesc")
        public String statusDesc;//签章文字
        @JSONField(name = "ac_id")
        public String ac_id;
        /**
         * position is a numeric code; position_desc carries the text for it.
         */
        @JSONField(name = "position")
        public int position;
        @JSONField(name = "position_desc")
        public String position_desc;//岗位
        @JSONField(name = "roles")
        public List<Role> roles;


        public boolean isSignContract(){
            return is_sign_contract == 1;
        }
    }
}
