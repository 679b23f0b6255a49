/*
 * Response for the store-info submission, parsed with fastjson: the BaseResult fields plus a data
 * object holding the access_token and show_bind_partner keys.
 */
package com.mall.trade.mod_user_register.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

public class RegisterInfoPo extends BaseResult {

    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {

        @JSONField(name = "access_token")
        public String accessToken;

        @JSONField(name = "show_bind_partner")
        public String show_bind_partner;
    }
}
