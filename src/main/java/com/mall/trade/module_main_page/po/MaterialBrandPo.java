/*
 * Maps a response whose data is a list of brands, each with id, name, a purchase flag and a
 * material count, bound by fastjson through the JSONField names.
 */
package com.mall.trade.module_main_page.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class MaterialBrandPo extends BaseResult {

    /**
     * data : [{"brand_id":"韩国","brand_name":"1953","is_buy":1,"material_count":13002}]
     */

    @JSONField(name = "data")
    public List<DataBean> data;

    /**
     * A missing key leaves a String field null and an int field 0; is_buy and material_count are
     * plain ints with no helper methods.
     */
    public static class DataBean {
        /**
         * brand_id : 韩国
         * brand_name : 1953
         * is_buy : 1
         * material_count : 13002
         */

        @JSONField(name = "brand_id")
        public String brand_id;
        @JSONField(name = "brand_name")
        public String brand_name;
        @JSONField(name = "is_buy")
        public int is_buy;
        @JSONField(name = "material_count")
        public int material_count;
    }
}
