/*
 * Maps a delivery address response with no JSONField annotations, so fastjson binds each public
 * field by its own name; JSON keys must match exactly, mobil_phone included. Region codes and
 * their display texts (the _desc fields) are both kept as Strings.
 */
package com.mall.trade.module_main_page.po;

import com.mall.trade.module_goods_detail.beans.BaseResult;

public class OrderAddressPo extends BaseResult {

    public DataBean data;

    public static class DataBean {
        /**
         * adid : 37
         * province : 210000
         * city : 210100
         * area : 210122
         * province_desc : 辽宁省
         * city_desc : 沈阳市
         * area_desc : 辽中县
         */

        public String adid;
        public String real_name;
        public String province;
        public String city;
        public String area;
        public String address;
        public String province_desc;
        public String city_desc;
        public String area_desc;
        public String mobil_phone;
    }
}
