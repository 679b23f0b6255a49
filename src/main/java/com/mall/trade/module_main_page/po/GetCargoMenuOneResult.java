/*
 * Models a menu page: two banner lists and a list of modules, each module holding unit entries. A
 * UnitItem carries both a jump_type and a module_type. It also has optional fields for a brand
 * (brand_id, brand_series_id) or a goods group (goods_ids), and the sent data decides which of
 * these are filled. Every field maps by @JSONField with snake_case names on both sides.
 */
package com.mall.trade.module_main_page.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class GetCargoMenuOneResult extends BaseResult {

    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {

        /**
         * banner_1 and banner_2 share the CategoryBanner type, so each entry offers the same
         * jump_url, img_url and id.
         */
        @JSONField(name = "banner_1")
        public List<CategoryBanner> banner_1;
        @JSONField(name = "banner_2")
        public List<CategoryBanner> banner_2;
        @JSONField(name = "module_list")
        public List<ModuleList> module_list;

    }

    public static class CategoryBanner {

        @JSONField(name = "jump_url")
        public String jump_url;
        @JSONField(name = "img_url")
        public String img_url;
        @JSONField(name = "id")
        public String id;

    }

    /**
     * The module's int type is separate from each unit's module_type, and category_id and id
     * arrive as strings.
     */
    public static class ModuleList {

        @JSONField(name = "unit")
        public List<UnitItem> unit;
        @JSONField(name = "category_id")
        public String category_id;
        @JSONField(name = "type")
        public int type;
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "name")
        public String name;
    }

    public static class UnitItem {

        /**
         * jump_type and module_type are ints that keep their defaults of 0 when the keys are
         * absent.
         */
        @JSONField(name = "jump_type")
        public int jump_type;
        @JSONField(name = "name")
        public String name;
        @JSONField(name = "img_url")
        public String img_url;
        @JSONField(name = "link")
        public String link;
        @JSONField(name = "module_type")
        public int module_type;
        @JSONField(name = "id")
        public String id;
        /*品牌*/
        @JSONField(name = "brand_id")
        public String brand_id;
        @JSONField(name = "brand_series_id")
        public String brand_series_id;
        /*商品组*/
        @JSONField(name = "goods_ids")
        public String goods_ids;
    }
}
