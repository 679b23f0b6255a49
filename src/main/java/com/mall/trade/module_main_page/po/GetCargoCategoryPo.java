/*
 * The "data" key decodes into a flat list of CategoryItem, each an id and a name string. DataBean
 * is a separate grouping of three nested types, for brands, sub-label list entries and top
 * banners. Each of these holds only strings mapped by @JSONField. No method here reads or changes
 * any of these values.
 */
package com.mall.trade.module_main_page.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class GetCargoCategoryPo extends BaseResult {

    @JSONField(name = "data")
    public List<CategoryItem> data;

    /**
     * Both id and name stay strings, so any numeric id comparison needs parsing.
     */
    public static class CategoryItem {

        @JSONField(name = "id")
        public String id;
        @JSONField(name = "name")
        public String name;

    }

    /**
     * The older category answer of the goods-selection page: brands, sub-category groups and top
     * banners (GlobalGoodGoodsRightList*Adapter).
     */
    public static class DataBean {

        public static class BrandBean {
            @JSONField(name = "banner_img")
            public String bannerImg;
            @JSONField(name = "name")
            public String name;
            @JSONField(name = "brand_country_name")
            public String brandCountryName;
        }

        /**
         * SonLabelBean declares no fields itself, only the nested ListBean type, which holds an
         * image and a name.
         */
        public static class SonLabelBean {

            public static class ListBean {
                @JSONField(name = "img")
                public String img;
                @JSONField(name = "name")
                public String name;
            }
        }

        public static class TopBannerBean {
            @JSONField(name = "photo")
            public String photo;
        }
    }

}
