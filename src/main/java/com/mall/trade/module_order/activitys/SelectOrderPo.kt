/*
 * Response type whose data field, mapped from JSON "data", holds the order list wrapper.
 */
package com.mall.trade.module_order.activitys

import com.alibaba.fastjson.annotation.JSONField
import com.mall.trade.module_goods_detail.beans.BaseResult

class SelectOrderPo: BaseResult() {
    @JSONField(name = "data")
    var data: SelectOrderDataBean? = null
}
