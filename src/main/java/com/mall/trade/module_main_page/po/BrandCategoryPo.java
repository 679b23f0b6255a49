/*
 * Models a brand-and-category response. "data" holds one category object with separate "cat" and
 * "dog" lists, plus a list of named brand groups. CatBean and DogBean declare the same fields, and
 * each nests its own brand type: BrandListBeanX and BrandListBean, which also match field for
 * field. BrandBean.ListBean has the same fields minus banner_img. Because these types are
 * distinct, code that handles both lists cannot treat them as one type without converting. Java
 * names are camelCase, and @JSONField keeps the snake_case keys.
 */
package com.mall.trade.module_main_page.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class BrandCategoryPo extends BaseResult {

    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {

        /**
         * category is a single object, not a list; its two lists sit under the literal keys "cat"
         * and "dog".
         */
        @JSONField(name = "category")
        public CategoryBean category;
        /**
         * Each brand group has a display name and its own list of brand entries.
         */
        @JSONField(name = "brand")
        public List<BrandBean> brand;

        public static class CategoryBean {
            @JSONField(name = "cat")
            public List<CatBean> cat;
            @JSONField(name = "dog")
            public List<DogBean> dog;

            public static class CatBean {

                /**
                 * parentId is an int while categoryId is a String, so comparing a child's parent
                 * with another row's id needs a conversion.
                 */
                @JSONField(name = "parent_id")
                public int parentId;
                @JSONField(name = "name")
                public String name;
                @JSONField(name = "category_id")
                public String categoryId;
                @JSONField(name = "category_logo")
                public String categoryLogo;
                @JSONField(name = "rank")
                public int rank;
                @JSONField(name = "pettype")
                public String pettype;
                /**
                 * Left null when the "brand_list" key is absent, so callers must check it before
                 * iterating.
                 */
                @JSONField(name = "brand_list")
                public List<BrandListBeanX> brandList;

                public static class BrandListBeanX {

                    @JSONField(name = "brand_id")
                    public int brandId;
                    @JSONField(name = "name")
                    public String name;
                    @JSONField(name = "logo")
                    public String logo;
                    @JSONField(name = "country")
                    public String country;
                    @JSONField(name = "weight")
                    public int weight;
                    @JSONField(name = "brand_type")
                    public int brandType;
                    @JSONField(name = "banner_img")
                    public String bannerImg;
                    /**
                     * Holds the category strings exactly as sent; nothing here checks their
                     * values.
                     */
                    @JSONField(name = "dog_cat_category")
                    public List<String> dogCatCategory;
                }
            }

            public static class DogBean {

                @JSONField(name = "parent_id")
                public int parentId;
                @JSONField(name = "name")
                public String name;
                @JSONField(name = "category_id")
                public String categoryId;
                @JSONField(name = "category_logo")
                public String categoryLogo;
                @JSONField(name = "rank")
                public int rank;
                @JSONField(name = "pettype")
                public String pettype;
                /**
                 * Same shape as CatBean.brandList but typed as BrandListBean, so one list cannot
                 * be assigned to the other.
                 */
                @JSONField(name = "brand_list")
                public List<BrandListBean> brandList;

                public static class BrandListBean {

                    @JSONField(name = "brand_id")
                    public int brandId;
                    @JSONField(name = "name")
                    public String name;
                    @JSONField(name = "logo")
                    public String logo;
                    @JSONField(name = "country")
                    public String country;
                    @JSONField(name = "weight")
                    public int weight;
                    @JSONField(name = "brand_type")
                    public int brandType;
                    @JSONField(name = "banner_img")
                    public String bannerImg;
                    @JSONField(name = "dog_cat_category")
                    public List<String> dogCatCategory;
                }
            }
        }

        /**
         * A named group of brand entries; its ListBean has no banner_img, so group entries carry
         * no banner image.
         */
        public static class BrandBean {

            @JSONField(name = "name")
            public String name;
            @JSONField(name = "list")
            public List<ListBean> list;

            public static class ListBean {

                @JSONField(name = "brand_id")
                public int brandId;
                @JSONField(name = "name")
                public String name;
                @JSONField(name = "logo")
                public String logo;
                @JSONField(name = "country")
                public String country;
                @JSONField(name = "weight")
                public int weight;
                @JSONField(name = "brand_type")
                public int brandType;
                @JSONField(name = "dog_cat_category")
                public List<String> dogCatCategory;
            }
        }
    }
}
