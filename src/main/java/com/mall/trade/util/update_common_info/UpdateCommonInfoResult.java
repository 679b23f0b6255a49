/*
 * Response wrapper that adds the parsed data object to the BaseResult fields, including the status
 * read by its callers.
 */
package com.mall.trade.util.update_common_info;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

public class UpdateCommonInfoResult extends BaseResult {
    @JSONField(name = "data")
    public CommonInfoVo data;
}
