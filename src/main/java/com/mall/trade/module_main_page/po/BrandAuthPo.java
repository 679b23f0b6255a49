/*
 * Wraps one string read from the "authorize" key under "data", with no processing.
 */
package com.mall.trade.module_main_page.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

public class BrandAuthPo extends BaseResult {

    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {

        @JSONField(name = "authorize")
        public String authorize;
    }

}
