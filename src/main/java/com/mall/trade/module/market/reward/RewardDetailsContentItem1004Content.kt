/*
 * A card shown under a progress stage, with item type 100402. analysis reads the name fields at
 * the top level, link data and text from an optional "jump" object, an image, and button fields
 * from an optional "button" object. The jump and button fields are nullable and take getString's
 * result as is, so a present object missing a key sets that field to null. If the object is
 * absent, the earlier values, which start empty, stay in place.
 */
package com.mall.trade.module.market.reward

import com.alibaba.fastjson.JSONObject
import com.mall.trade.entity.ImageBean

// 进度线下的卡片
internal class RewardDetailsContentItem1004Content : RewardDetailsContentItemBase(100402) {
    var mustDo = ""
    var highlight = ""
    var name = ""
    var jumpData:String? = ""
    var jumpText:String? = ""
    var img: ImageBean = ImageBean()
    var buttonData:String? = ""
    var buttonText:String? = ""
    var buttonDisable:String? = ""

    /**
     * mustDo and highlight fall back to empty when the key is missing, matching their
     * non-null type.
     */
    override fun analysis(jsonObject: JSONObject?) {
        super.analysis(jsonObject)
        jsonObject?.run {
            mustDo = getString("must_do") ?: ""
            highlight = getString("highlight") ?: ""
            name = getString("name") ?: ""
            getJSONObject("jump")?.run {
                jumpData = getString("jump_data")
                jumpText = getString("jump_text")
            }
            img.analysis(getJSONObject("img"))
            getJSONObject("button")?.run {
                // The button's jump value comes from "jump_data", the same key used under "jump",
                // and its label comes from "name".
                buttonData = getString("jump_data")
                buttonText = getString("name")
                buttonDisable = getString("disable")
            }
        }
    }
}
