/*
 * Wraps the buy-now response; buyNow reads data's pay_order_id only when data is non-null.
 */
package com.mall.trade.module.market.recruit_new

import com.alibaba.fastjson.annotation.JSONField
import com.mall.trade.module_goods_detail.beans.BaseResult

internal class SettlementPo : BaseResult() {

    @JSONField(name = "data")
    var data: SettlementDataBean? = null
}
