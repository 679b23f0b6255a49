/*
 * Response shape extending BaseResult whose data object carries the uid, appId and apiServer
 * strings, filled by fastjson through the JSONField names.
 */
package com.mall.trade.module_user_login.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

public class DXInfo extends BaseResult {

    @JSONField(name = "data")
    public Data data;

    public static class Data{
        @JSONField(name = "uid")
        public String uid;
        @JSONField(name = "appId")
        public String appId;
        @JSONField(name = "apiServer")
        public String apiServer;
    }
}
