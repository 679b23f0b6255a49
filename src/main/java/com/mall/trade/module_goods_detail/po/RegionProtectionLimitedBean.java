/*
 * Maps a region protection reply, but without @JSONField annotations, so each field is filled from
 * the JSON key of the same name. Renaming a field changes which key fills it.
 */
package com.mall.trade.module_goods_detail.po;

import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class RegionProtectionLimitedBean extends BaseResult{

    public DataBean data;

    public static class DataBean {

        public boolean has_protected;
        public int notice_status;
        public boolean has_limited;
        public String limited_msg;
        public List<BrandBean> similar_brand_list;

    }

    public static class BrandBean {

        public String brand_name;
        public String brand_id;
        public String brand_logo;
        public float percentage;

    }

}
