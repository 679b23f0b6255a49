/*
 * Parses a text-and-video content block: after the base fields, the data object supplies the
 * feedback id, the requirement text and a feedback_video array that is turned into MediaBean
 * items.
 */
package com.mall.trade.module.market.reward

import com.alibaba.fastjson.JSONObject
import com.mall.trade.entity.MediaBean

// 内容模块--文本和视频
class RewardTaskContentItem1004 : RewardTaskContentItemBase(1004) {
    var feedBackId = ""
    var feedBackRequire = ""
    var feedbackVideo = mutableListOf<MediaBean>()

    override fun analysis(jsonObject: JSONObject?) {
        super.analysis(jsonObject)
        jsonObject?.run {
            getJSONObject("data")?.run {
                feedBackId = getString("feedback_id") ?: ""
                feedBackRequire = getString("feedback_require") ?: ""
                getJSONArray("feedback_video")?.run {
                    for (i in 0 until size) {
                        // Every array slot yields a bean tagged itemType 1, parsed or not. For
                        // example, [{...}, "x"] adds one parsed bean and one blank bean.
                        val bean = MediaBean().apply { itemType = 1 }
                        // Only entries that are JSON objects carry video details
                        if (getString(i) != null && getString(i).startsWith("{")) {
                            bean.analysis(getJSONObject(i))
                        }
                        feedbackVideo.add(bean)
                    }
                }
            }
        }
    }
}
