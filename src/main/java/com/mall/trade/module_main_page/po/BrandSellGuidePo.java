/*
 * Wraps one string read from "sale_course" under "data", passed through without any parsing.
 */
package com.mall.trade.module_main_page.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

public class BrandSellGuidePo extends BaseResult {

    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {

        @JSONField(name = "sale_course")
        public String sale_course;
    }
}
