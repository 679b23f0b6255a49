/*
 * Trailing button item with item type 1. It reads its label, disabled flag, jump value and tips
 * from the top level of the object after the base reads the template name, and null input changes
 * no field.
 */
package com.mall.trade.module.market.reward

import com.alibaba.fastjson.JSONObject

// 最后一个按钮
internal class RewardDetailsContentItemButton : RewardDetailsContentItemBase(1) {
    var buttonName = ""
    var buttonData = ""
    var tips = ""
    var disable = ""

    /**
     * A missing key yields an empty string in these non-null fields.
     */
    override fun analysis(jsonObject: JSONObject?) {
        super.analysis(jsonObject)
        jsonObject?.run {
            buttonName = getString("name") ?: ""
            disable = getString("disable") ?: ""
            buttonData = getString("jump_data") ?: ""
            tips = getString("tips") ?: ""
        }
    }
}
