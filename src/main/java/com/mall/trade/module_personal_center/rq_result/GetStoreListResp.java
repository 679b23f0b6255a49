/*
 * Models the paged list of followed store reports: data carries the total, the page size and the
 * list rows, and each row can flatten its address into one display string. None of these fields
 * carry @JSONField, so binding relies on the field names matching the response keys exactly.
 */
package com.mall.trade.module_personal_center.rq_result;

import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

/**
 * 跟进店铺报备列表返回
 */
public class GetStoreListResp extends BaseResult {

    public DataBean data;

    public static class DataBean {
        /**
         * list : []
         * total : 5
         * perpage : 10
         */

        public int total;
        public int perpage;
        public List<ListBean> list;
    }

    public static class AddressInfo {
        /**
         * province : 110000
         * city : 110100
         * dist : 110108
         * detail : 测试地址
         * province_cn : 北京
         * city_cn : 北京
         * dist_cn : 海淀区
         */

        public String province;
        public String city;
        public String dist;
        public String detail;
        public String province_cn;
        public String city_cn;
        public String dist_cn;
    }

    public static class ListBean {

        public String main_ac_id;
        public String store_id;
        public String store_name;
        public String mobile;
        public String contactor;
        public String updated_date;
        public int state;
        public String state_cn;
        public String salesman_ac_id;
        public String salesman_name;
        public AddressInfo address_info;
        /**
         * Joins province, city, district and detail with no separator, so "A", "B", "C" and "D"
         * give "ABCD". Returns an empty string when address_info is absent.
         */
        public String getAddressDetail(){
            if(address_info == null){
                return "";
            }
            return address_info.province_cn + address_info.city_cn + address_info.dist_cn + address_info.detail;
        }
    }



}
