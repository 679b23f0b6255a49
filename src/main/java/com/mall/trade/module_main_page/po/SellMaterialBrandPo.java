/*
 * Lists sell-material brands split into two lists, bought and not bought. Each entry holds a brand
 * id, name, logo and an integer has_buy flag.
 */
package com.mall.trade.module_main_page.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class SellMaterialBrandPo extends BaseResult {

    @JSONField(name = "data")
    public DataBean data;

    /**
     * Either list is null when its key is missing from the response, so an empty group may come
     * back as null rather than an empty list.
     */
    public static class DataBean {
        @JSONField(name = "has_buy")
        public List<MaterialBrand> has_buy;
        @JSONField(name = "has_not_buy")
        public List<MaterialBrand> has_not_buy;
    }

    public static class MaterialBrand {
        /**
         * brand_id : 524
         * brand_name : 欧乐B
         * logo :
         * has_buy : 1
         */
        @JSONField(name = "brand_id")
        public String brand_id;
        @JSONField(name = "brand_name")
        public String brand_name;
        @JSONField(name = "logo")
        public String logo;
        /**
         * An integer rather than a boolean; the sample above shows 1.
         */
        @JSONField(name = "has_buy")
        public int has_buy;
    }


}
