/*
 * Binds the home navigation and brand recommendation response with fastjson. DataBean holds the
 * quick-nav entries, the recommended brands, the unread message count and a warehouse object read
 * from distribution_warehouse. hasNav and hasBrandList treat a null list and an empty list alike,
 * returning true only when there is at least one entry.
 */
package com.mall.trade.module_main_page.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

/**
 * 首页-导航和品牌推荐区
 */
public class HomeNavBrandInfo extends BaseResult {

    @JSONField(name = "data")
    public DataBean data;


    public static class NavItem {
        @JSONField(name = "title")
        public String title;
        @JSONField(name = "icon")
        public String icon;
        @JSONField(name = "go_online_status")
        public int go_online_status;
        @JSONField(name = "link_type")
        public int link_type;
        @JSONField(name = "link")
        public String link;
        public boolean isOnline(){
            // Online only when go_online_status is 2. 0, the value left by a missing key, counts
            // as offline.
            return go_online_status ==2;
        }
    }


    public static class BrandItem {
        @JSONField(name = "brand_id")
        public String brand_id;
        @JSONField(name = "name")
        public String name;
        @JSONField(name = "cover")
        public String cover;
        @JSONField(name = "logo")
        public String logo;
        @JSONField(name = "activity")
        public String activity;
        //是否开通品鉴
        @JSONField(name = "tastestore_open")
        public int tastestore_open;
    }

    public static class DataBean {
        @JSONField(name = "fast_nav")
        public List<NavItem> fast_nav;
        @JSONField(name = "brand")
        public List<BrandItem> brand;
        @JSONField(name = "message_noread_num")
        public int message_noread_num;
        /**
         * Read from distribution_warehouse even though the field is named warehouse.
         */
        @JSONField(name = "distribution_warehouse")
        public WarehouseAddressInfo warehouse;


        public boolean hasNav(){
            return fast_nav != null && fast_nav.size() >0;
        }
        public boolean hasBrandList(){
            return brand != null && brand.size() >0;
        }
    }
}
