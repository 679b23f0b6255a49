/*
 * Maps a response whose data is a list of sale brands, each only a brand id and name kept as
 * Strings.
 */
package com.mall.trade.module_main_page.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class SaleBrandPo extends BaseResult {

    /**
     * data : [{"brand_id":"195","brand_name":"燕碱泉"}]
     */

    @JSONField(name = "data")
    public List<DataBean> data;

    /**
     * A missing key leaves its field null.
     */
    public static class DataBean {
        /**
         * brand_id : 195
         * brand_name : 燕碱泉
         */

        @JSONField(name = "brand_id")
        public String brand_id;
        @JSONField(name = "brand_name")
        public String brand_name;
    }
}
