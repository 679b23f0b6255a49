/*
 * Parses a data object holding only the integer is_exit; no helper here interprets its value.
 */
package com.mall.trade.module_personal_center.rq_result;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

public class CheckMobileResult extends BaseResult {

    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {
        @JSONField(name = "is_exit")
        public int is_exit;
    }
}
