/*
 * Maps a "data" object holding one address: province, city and district names, detail text,
 * contact name and mobile, and several id fields, all kept as Strings.
 */
package com.mall.trade.module_kp.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

public class SalerAddressPo extends BaseResult {


    @JSONField (name = "data")
    public DataBean data;

    public static class DataBean {

        @JSONField (name = "province")
        public String province;
        @JSONField (name = "city")
        public String city;
        @JSONField (name = "dist")
        public String dist;
        @JSONField (name = "detail")
        public String detail;
        @JSONField (name = "user_address_id")
        public String user_address_id;
        @JSONField (name = "mobile")
        public String mobile;
        @JSONField (name = "contactor")
        public String contactor;
        @JSONField (name = "ac_id")
        public String ac_id;
        @JSONField (name = "ad_id")
        public String ad_id;
        /**
         * The province, city and district names appear twice, once plain and once with the epet_
         * prefix, as separate keys that fastjson fills independently; nothing here keeps each pair
         * in step.
         */
        @JSONField (name = "epet_province")
        public String epet_province;
        @JSONField (name = "epet_dist")
        public String epet_dist;
        @JSONField (name = "epet_city")
        public String epet_city;
        @JSONField (name = "city_id")
        public String city_id;
        @JSONField (name = "province_id")
        public String province_id;
    }
}
