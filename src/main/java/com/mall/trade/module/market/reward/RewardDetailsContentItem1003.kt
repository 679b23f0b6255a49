/*
 * Text item with type 1003 whose "data" key holds the string itself, with no nested object; null
 * input or a missing key gives empty text.
 */
package com.mall.trade.module.market.reward

import com.alibaba.fastjson.JSONObject

// 换行的一段文字
internal class RewardDetailsContentItem1003 : RewardDetailsContentItemBase(1003) {
    var data = ""

    override fun analysis(jsonObject: JSONObject?) {
        super.analysis(jsonObject)
        data = jsonObject?.getString("data") ?: ""
    }
}
