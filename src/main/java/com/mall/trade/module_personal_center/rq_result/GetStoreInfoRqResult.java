/*
 * Holds the parsed reply for one store's profile. fastjson binds the top-level errors, message and
 * data keys to these fields, and data goes into the nested DataBean with the store's name, region,
 * contact, review status and edit flags.
 */
package com.mall.trade.module_personal_center.rq_result;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

public class GetStoreInfoRqResult extends BaseResult {

    /**
     * Typed as Object, so errors keeps whatever JSON shape the server sends for this key.
     */
    @JSONField(name = "errors")
    public Object errors;
    @JSONField(name = "message")
    public String message;
    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {

        @JSONField(name = "store_name")
        public String storeName;
        @JSONField(name = "province_cn")
        public String provinceCn;
        @JSONField(name = "city_cn")
        public String cityCn;
        @JSONField(name = "dist_cn")
        public String distCn;
        @JSONField(name = "address")
        public String address;
        @JSONField(name = "detail")
        public String detail;
        /**
         * Region codes are ints here, and a missing key leaves them at 0.
         */
        @JSONField(name = "province")
        public int province;
        @JSONField(name = "city")
        public int city;
        @JSONField(name = "dist")
        public int dist;
        @JSONField(name = "contactor")
        public String contactor;
        @JSONField(name = "update_time")
        public String update_time;
        @JSONField(name = "desc")
        public String desc;
        /**
         * Bound from the JSON key status. The field can be renamed without effect, but changing
         * the annotation's name stops the value from binding.
         */
        @JSONField(name = "status")
        public int statusX;
        @JSONField(name = "status_cn")
        public String statusCn;
        @JSONField(name = "allow_update")
        public int allow_update;
        @JSONField(name = "identity_type")
        public int identity_type;
        @JSONField(name = "forbid_reason")
        public String forbidReason;
        @JSONField(name = "modify_status")
        public int modifyStatus;
        @JSONField(name = "modify_desc")
        public String modifyDesc;
        @JSONField(name = "store_type")
        public int store_type;
    }
}
