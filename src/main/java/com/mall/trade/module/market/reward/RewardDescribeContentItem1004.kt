/*
 * Parses one 1004-type describe entry. The base class reads title and type name from the top
 * level, and this override then reads the feedback id, the requirement and the video list from the
 * nested data object.
 */
package com.mall.trade.module.market.reward

import com.alibaba.fastjson.JSONObject
import com.mall.trade.entity.MediaBean

class RewardDescribeContentItem1004 : RewardDescribeContentItemBase(1004) {
    var feedbackId: String = ""
    var feedBackRequire: String = ""
    var feedbackVideo: MutableList<MediaBean> = mutableListOf() //反馈时需要的视频

    override fun analysis(jsonObject: JSONObject?) {
        super.analysis(jsonObject)
        jsonObject ?: return
        jsonObject.getJSONObject("data")?.let {
            feedbackId = it.getString("feedback_id") ?: ""
            feedBackRequire = it.getString("feedback_require") ?: ""
            // Each video element becomes a new MediaBean appended to feedbackVideo, with itemType
            // set to 1 before the element is parsed; the list is not cleared first.
            it.getJSONArray("feedback_video")?.apply {
                for (i in 0 until size) {
                    feedbackVideo.add(
                        MediaBean()
                            .apply {
                                itemType = 1
                                analysis(getJSONObject(i))
                            })
                }
            }
        }
    }
}
