/*
 * Maps a response whose data is a list of sale categories, each an id and a subject kept as
 * Strings.
 */
package com.mall.trade.module_main_page.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class SaleCategoryPo extends BaseResult {

    /**
     * data : [{"id":"10","subject":"食品饮料"}]
     */

    @JSONField(name = "data")
    public List<DataBean> data;

    /**
     * id is a String even when it holds digits, as in the sample.
     */
    public static class DataBean {
        /**
         * id : 10
         * subject : 食品饮料
         */

        @JSONField(name = "id")
        public String id;
        @JSONField(name = "subject")
        public String subject;
    }
}
