/*
 * Holds the settlement response data, read only for its pay_order_id, which defaults to empty.
 */
package com.mall.trade.module.market.recruit_new

import com.alibaba.fastjson.annotation.JSONField
import com.mall.trade.module_goods_detail.beans.BaseResult

internal class SettlementDataBean : BaseResult() {

    @JSONField(name = "pay_order_id")
    var pay_order_id: String = ""
}
