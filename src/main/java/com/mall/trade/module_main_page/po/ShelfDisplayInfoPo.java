/*
 * Response model for one display and its packages. DataBean carries the display id, name, content
 * text, image strings and a list of ShelfPackage. Each package lists its PackageGood items with a
 * photo, subject, price and num.
 */
package com.mall.trade.module_main_page.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class ShelfDisplayInfoPo extends BaseResult {

    @JSONField(name = "data")
    public DataBean data;


    /**
     * These fields carry no JSONField annotation, unlike the nested classes below, so binding goes
     * by field name alone.
     */
    public static class DataBean {
        public String display_id;
        public String display_name;
        public String display_content;

        public List<String> display_imgs;
        public List<ShelfPackage> package_list;
    }

    public static class ShelfPackage {
        @JSONField(name = "package_id")
        public String package_id;
        @JSONField(name = "package_name")
        public String package_name;
        @JSONField(name = "package_price")
        public String package_price;
        @JSONField(name = "has_material")
        public int has_material;
        @JSONField(name = "package_logo")
        public String package_logo;
        @JSONField(name = "package_goods")
        public List<PackageGood> package_goods;
        @JSONField(name = "stock")
        public int stock;
    }

    public static class PackageGood {
        @JSONField(name = "goods_id")
        public String goods_id;
        @JSONField(name = "photo")
        public String photo;
        @JSONField(name = "subject")
        public String subject;
        @JSONField(name = "price")
        public String price;
        /**
         * num arrives as a string, like price, so any arithmetic on it needs parsing first.
         */
        @JSONField(name = "num")
        public String num;
    }
}
