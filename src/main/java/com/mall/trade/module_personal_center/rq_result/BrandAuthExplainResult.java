/*
 * Parses a single data object whose auth_explain string holds permission explanation text that may
 * contain HTML tags.
 */
package com.mall.trade.module_personal_center.rq_result;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

public class BrandAuthExplainResult extends BaseResult {
    public static class DataBean {
        /**
         * auth_explain : 权限说明支持html标签
         */

        @JSONField(name = "auth_explain")
        public String auth_explain;
    }

    @JSONField(name = "data")
    public DataBean data;
}
