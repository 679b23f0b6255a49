/*
 * Holds the parsed response of a request for goods-list filter options: categories with child
 * labels, warehouses, brand groups and countries. fastjson fills each public field from the JSON
 * key named in its @JSONField, and any key not present leaves the field at its Java default of
 * null or 0.
 */
package com.mall.trade.module_goods_list.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.LinkedHashMap;
import java.util.List;

public class GetGoodsListParamsPo extends BaseResult {

    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {
        @JSONField(name = "category")
        public List<CategoryBean> category;
        @JSONField(name = "warehouse")
        public LinkedHashMap<String, WarehouseBean> warehouse;
        @JSONField(name = "brand")
        public List<BrandBean> brand;
        @JSONField(name = "country")
        public LinkedHashMap<String, String> country;

        public static class CategoryBean {
            @JSONField(name = "son_label")
            public List<SonLabelBean> sonLabel;
            @JSONField(name = "name")
            public String name;
            @JSONField(name = "img")
            public String img;
            @JSONField(name = "category_id")
            public String categoryId;

            public static class SonLabelBean {
                @JSONField(name = "parent_id")
                public String parentId;
                /**
                 * The JSON key _id is mapped to the plain field id.
                 */
                @JSONField(name = "_id")
                public String id;
                @JSONField(name = "name")
                public String name;
                @JSONField(name = "img")
                public String img;


            }
        }

        public static class WarehouseBean {
            @JSONField(name = "warehouse_desc")
            public String warehouseDesc;
            @JSONField(name = "warehouse_id")
            public int warehouseId;


        }

        public static class BrandBean {
            @JSONField(name = "flag")
            public String flag;
            @JSONField(name = "weight")
            public int weight;
            /**
             * Each brand group has its own flag and weight alongside the brands under list.
             */
            @JSONField(name = "list")
            public List<ListBean> list;

            public static class ListBean {
                @JSONField(name = "weight")
                public int weight;
                @JSONField(name = "name")
                public String name;
                @JSONField(name = "brand_id")
                public int brandId;
                @JSONField(name = "logo")
                public String logo;
                @JSONField(name = "country")
                public String country;


            }
        }

    }
}
