/*
 * Parses a text-and-image content block: after the base fields, it reads the feedback id, the
 * requirement text and each feedback_img entry from the data object into MediaBean items.
 */
package com.mall.trade.module.market.reward

import com.alibaba.fastjson.JSONObject
import com.mall.trade.entity.MediaBean

// 内容模块--文本和图片
class RewardTaskContentItem1003 : RewardTaskContentItemBase(1003) {
    var feedBackId = ""
    var feedBackRequire = ""
    var feedBackImg = mutableListOf<MediaBean>()

    override fun analysis(jsonObject: JSONObject?) {
        super.analysis(jsonObject)
        jsonObject?.run {
            getJSONObject("data")?.run {
                feedBackId = getString("feedback_id") ?: ""
                feedBackRequire = getString("feedback_require") ?: ""
                // Beans are appended, so the list keeps any entries it already holds.
                getJSONArray("feedback_img")?.run {
                    for (i in 0 until size) {
                        feedBackImg.add(MediaBean().apply { analysis(getJSONObject(i)) })
                    }
                }
            }
        }
    }
}
