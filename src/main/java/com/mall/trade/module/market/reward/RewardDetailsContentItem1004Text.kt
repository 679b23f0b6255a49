/*
 * Stage heading item with type 100401. It reads stage name, tips and condition from a nested
 * "data" object, while RewardDetailsContentItem1004 reads the same keys from the top level.
 */
package com.mall.trade.module.market.reward

import com.alibaba.fastjson.JSONObject

// 进度线
internal class RewardDetailsContentItem1004Text : RewardDetailsContentItemBase(100401) {
    var stageName = ""
    var tips = ""
    var condition = ""

    override fun analysis(jsonObject: JSONObject?) {
        super.analysis(jsonObject)
        jsonObject?.run {
            getJSONObject("data")?.run {
                stageName = getString("stage_name") ?: ""
                tips = getString("tips") ?: ""
                condition = getString("condition") ?: ""
            }
        }
    }
}
