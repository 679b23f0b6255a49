/*
 * Carries the pay_order_id returned when a temporary order is created, read from an org.json
 * object after the base fields.
 */
package com.mall.trade.module.market.store.need.box

import com.alibaba.fastjson.annotation.JSONField
import com.mall.trade.mvp_base.listener.BaseBackBean
import org.json.JSONObject

/**
 * 创建临时订单(会员权益，一件代发)
 */
class SettlementDataBean : BaseBackBean() {
    /**
     * 报货单号id
     */
    @JSONField(name = "pay_order_id")
    var pay_order_id: String = ""

    override fun analysis(jsonObject: JSONObject?) {
        super.analysis(jsonObject)
        // optString returns an empty string for a missing key, so pay_order_id stays non-null; a
        // null object leaves it unchanged.
        jsonObject?.let { js ->
            pay_order_id = js.optString("pay_order_id")
        }
    }
}
