/*
 * Holds the cart's delivery addresses as fastjson parses them. "data" is a list of DataBean
 * entries, each pairing region codes (epet_province, epet_city, epet_dist) with their display
 * names (province_cn, city_cn, dist_cn), plus contact, detail and flag fields. PreAddress is a
 * separate holder for province, city and dist, and DataBean does not reference it.
 */
package com.mall.trade.module_main_page.vo;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

/**
 * 购物车地址数据
 */
public class ShopAddrVo extends BaseResult {

    @JSONField(name = "data")
    public List<ShopAddrVo.DataBean> data;

    public static class DataBean {
        @JSONField(name = "ad_id")
        public String ad_id;
        /**
         * 联系人
         */
        @JSONField(name = "contactor")
        public String contactor;
        /**
         * 电话
         */
        @JSONField(name = "mobile")
        public String mobile;
        /**
         * 省市区
         */
        @JSONField(name = "epet_province")
        public String epet_province;
        @JSONField(name = "epet_city")
        public String epet_city;
        @JSONField(name = "epet_dist")
        public String epet_dist;

        /**
         * 省市区中文显示
         */
        @JSONField(name = "province_cn")
        public String province_cn;
        @JSONField(name = "city_cn")
        public String city_cn;
        @JSONField(name = "dist_cn")
        public String dist_cn;

        /**
         * 详细地址
         */
        @JSONField(name = "detail")
        public String detail;
        /**
         * 地址别名
         */
        @JSONField(name = "address_name")
        public String address_name;

        /**
         * The JSON key "default" is a Java keyword, so the field is named _default and the
         * annotation maps it back; an absent key leaves 0.
         */
        @JSONField(name = "default")
        public int _default;

        /**
         * 是否选定地址 0:否 1:是
         */
        @JSONField(name = "is_select")
        public int is_select;
    }

    public static class PreAddress {
        @JSONField(name = "province")
        public String province;
        @JSONField(name = "city")
        public String city;
        @JSONField(name = "dist")
        public String dist;
    }
}
