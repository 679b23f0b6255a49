/*
 * Holds the shipping-address detail response: the inherited result fields beside a data object
 * with region names, contact details, ids, status and timestamps, all filled by field name.
 */
package com.mall.trade.module_main_page.po;

import com.mall.trade.module_goods_detail.beans.BaseResult;

/**
 * 收货地址详情
 */
public class AddressDetailPo extends BaseResult {

    public DataBean data;

    public static class DataBean {
        public String province;
        /**
         * Each region level (province, city, district) has a plain field and an epet_ counterpart,
         * both kept as strings.
         */
        public String epet_province;
        public String city;
        public String epet_city;
        public String dist;
        public String epet_dist;
        public String detail;
        public String contactor;
        public String mobile;
        public String user_address_id;
        public String ad_id;
        public String address_name;
        public String add_time;
        public int status;
        public String status_name;
        public int is_init;
        /**
         * Prefixed with an underscore because default is a Java keyword; unlike the fastjson-based
         * classes, nothing here maps it by annotation.
         */
        public int _default;
        public String update_time;
    }
}
