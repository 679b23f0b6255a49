/*
 * Binds the detail of one marketing activity: its title, coin value, image, detail and
 * introduction texts, highlight strings, a package with its goods list, and a list of material
 * entries that reuse the main page material type. Each nested class reads only the JSON keys named
 * in its annotations.
 */
package com.mall.trade.module_kp.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_main_page.po.MaterialPo;

import java.util.List;

/**
 * Activity detail response.
 */
public class MarketActivityDetailPo extends BaseResult {


    @JSONField (name = "data")
    public DataBean data;

    /**
     * Has the same three String fields as BillPackagePo.GoodList but is a separate type, so
     * instances of the two cannot be assigned to each other.
     */
    public static class GoodList {
        @JSONField (name = "photo")
        public String photo;
        @JSONField (name = "num")
        public String num;
        @JSONField (name = "subject")
        public String subject;
    }

    /**
     * Same shape as BillPackagePo.PackageDataBean.
     */
    public static class PackageData {
        @JSONField (name = "_id")
        public String               _id;
        @JSONField (name = "logo")
        public String               logo;
        @JSONField (name = "price")
        public String               price;
        @JSONField (name = "package_name")
        public String               package_name;
        @JSONField (name = "goods_list")
        public List<GoodList> goods_list;
    }

    public static class DataBean {

        @JSONField (name = "marketing_id")
        public String                 marketing_id;
        @JSONField (name = "activity_title")
        public String                activity_title;
        /**
         * Unlike in BillPackagePo, coin here is a String, so a value sent as 30 arrives as the
         * text "30" and must be parsed before any numeric comparison.
         */
        @JSONField (name = "coin")
        public String                coin;
        @JSONField (name = "activity_img")
        public String                activity_img;
        @JSONField (name = "package_data")
        public PackageData package_data;
        @JSONField (name = "activity_detail")
        public String                activity_detail;
        @JSONField (name = "activity_introduction")
        public String                activity_introduction;
        @JSONField (name = "activity_highlights")
        public List<String>              activity_highlights;
        @JSONField (name = "material_list")
        public List<MaterialPo.Material> material_list;

    }
}
