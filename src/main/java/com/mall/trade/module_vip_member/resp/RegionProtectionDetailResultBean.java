package com.mall.trade.module_vip_member.resp;

import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

/**
 * Region protection of one signed brand: its progress and the stores whose purchases of the brand
 * are limited.
 */
public class RegionProtectionDetailResultBean extends BaseResult {
    public DataBean data;

    public static class DataBean {
        public String brand_logo;
        /**
         * 权益介绍
         */
        public String introduction;
        /**
         * Reuses the list's BrandBean, so the detail has the same status and progress fields as
         * the list row.
         */
        public BrandRegionProtectionBean.BrandBean brand_protected_info;
        public List<StoreBean> store_limited_list;
    }

    public static class StoreBean {
        public String store_id;
        public String store_name;
        public String address;
    }
}
