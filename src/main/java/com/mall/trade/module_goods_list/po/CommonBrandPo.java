/*
 * Response wrapper whose data is a single quick-buy brand entry, parsed into QuickBuyBrandBean.
 */
package com.mall.trade.module_goods_list.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

public class CommonBrandPo extends BaseResult {
    @JSONField(name = "data")
    public QuickBuyBrandBean data;
}
