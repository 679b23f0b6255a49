/*
 * Wraps the create-order response: BaseBackBean parses the base fields first, then the nested
 * "data" object goes to the preset SettlementDataBean.
 */
package com.mall.trade.module.market.store.need.box

import com.alibaba.fastjson.annotation.JSONField
import com.mall.trade.mvp_base.listener.BaseBackBean
import org.json.JSONObject

/**
 * 创建临时订单(会员权益，一件代发)
 */
class SettlementPo : BaseBackBean() {
    @JSONField(name = "data")
    var data: SettlementDataBean? = SettlementDataBean()

    override fun analysis(jsonObject: JSONObject?) {
        super.analysis(jsonObject)
        jsonObject?.let { jb ->
            data?.let {
                // optJSONObject gives null when "data" is absent or not an object, and then
                // pay_order_id keeps its earlier value.
                it.analysis(jb.optJSONObject("data"))
            }
        }
    }
}
