/*
 * Holds a card item with item type 1001. analysis lets the base read the template name, then reads
 * the card's text fields and two images from the nested "data" object. Missing strings become
 * empty, and without "data" every field keeps its earlier value.
 */
package com.mall.trade.module.market.reward

import com.alibaba.fastjson.JSONObject
import com.mall.trade.entity.ImageBean

// 卡片
internal class RewardDetailsContentItem1001 : RewardDetailsContentItemBase(1001) {
    var projectId = ""
    var label = ""
    var name = ""
    var desc = ""
    var date = ""
    var advImg: ImageBean = ImageBean()
    var img: ImageBean = ImageBean()

    override fun analysis(jsonObject: JSONObject?) {
        super.analysis(jsonObject)
        jsonObject?.run {
            getJSONObject("data")?.run {
                projectId = getString("project_id") ?: ""
                label = getString("label") ?: ""
                name = getString("name") ?: ""
                desc = getString("desc") ?: ""
                date = getString("date") ?: ""
                advImg.analysis(getJSONObject("adv_img"))
                img.analysis(getJSONObject("img"))
            }
        }
    }
}
