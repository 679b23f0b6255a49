/*
 * Single image item with item type 1002, which reads a jump value and an image from the nested
 * "data" object after the base reads the template name.
 */
package com.mall.trade.module.market.reward

import com.alibaba.fastjson.JSONObject
import com.mall.trade.entity.ImageBean

// 一张图片
internal class RewardDetailsContentItem1002 : RewardDetailsContentItemBase(1002) {
    var jumpData = ""
    var img = ImageBean()

    override fun analysis(jsonObject: JSONObject?) {
        super.analysis(jsonObject)
        jsonObject?.run {
            getJSONObject("data")?.run {
                jumpData = getString("jump_data") ?: ""
                img.analysis(getJSONObject("img"))
            }
        }
    }
}
