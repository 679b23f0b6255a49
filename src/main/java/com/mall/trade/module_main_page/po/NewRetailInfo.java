/*
 * Wraps the new-retail merchant link response: the inherited result fields plus a data object
 * whose only field is a URL string.
 */
package com.mall.trade.module_main_page.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

/**
 * 新零售商家链接
 */
public class NewRetailInfo extends BaseResult {
    @JSONField(name = "data")
    public DataBean data;
    public static class DataBean{
        @JSONField(name = "url")
        public String url;
    }
}
