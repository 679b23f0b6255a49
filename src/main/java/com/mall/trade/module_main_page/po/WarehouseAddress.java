/*
 * Response wrapper whose data is one WarehouseAddressInfo, bound by JSONField to the data key.
 */
package com.mall.trade.module_main_page.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

public class WarehouseAddress extends BaseResult {
    @JSONField(name = "data")
    public WarehouseAddressInfo data;
}
