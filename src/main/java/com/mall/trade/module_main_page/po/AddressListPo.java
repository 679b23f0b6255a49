/*
 * Carries the list of addresses under "data". Each DataBean is filled by fastjson, and both
 * classes implement Serializable so the objects can go through Java serialization. address() joins
 * the region names and the detail into one display string.
 */
package com.mall.trade.module_main_page.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.io.Serializable;
import java.util.List;

public class AddressListPo extends BaseResult implements Serializable {

    public List<DataBean> data;

    public static class DataBean implements Serializable {

        @JSONField(name = "register_match")
        public int registerMatch;
        @JSONField(name = "is_resident")
        public int isResident;
        @JSONField(name = "province_cn")
        public String province_cn;
        /**
         * "default" is a Java keyword, so the key is mapped onto the field _default.
         */
        @JSONField(name = "default")
        public int _default;
        @JSONField(name = "epet_province")
        public String epet_province;
        @JSONField(name = "dist_cn")
        public String dist_cn;
        @JSONField(name = "epet_city")
        public String epet_city;
        @JSONField(name = "detail")
        public String detail;
        @JSONField(name = "ad_id")
        public String ad_id;
        @JSONField(name = "mobile")
        public String mobile;
        @JSONField(name = "city_cn")
        public String city_cn;
        @JSONField(name = "contactor")
        public String contactor;
        @JSONField(name = "epet_dist")
        public String epet_dist;

        /**
         * Joins with + and no separator, so province "A", city "B", district "C" and detail "D"
         * give "ABCD"; a null part shows as the text "null".
         */
        public String address() {

            return province_cn + city_cn + dist_cn + detail;
        }

    }

}
