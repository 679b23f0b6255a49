/*
 * Response for the message-code request: BaseResult plus a data object holding a single code
 * string.
 */
package com.mall.trade.module_user_login.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

public class MsgCodePo extends BaseResult {

    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean{
        @JSONField(name = "code")
        public String code;
    }
}
