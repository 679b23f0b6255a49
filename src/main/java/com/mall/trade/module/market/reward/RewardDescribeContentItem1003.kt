/*
 * Parses a feedback row from the data object: feedback_id, feedback_require, and each feedback_img
 * element as a MediaBean. Missing strings become empty.
 */
package com.mall.trade.module.market.reward

import com.alibaba.fastjson.JSONObject
import com.mall.trade.entity.MediaBean

internal class RewardDescribeContentItem1003:RewardDescribeContentItemBase(1003) {
    var feedbackId = ""//：反馈id

    var feedBackRequire = ""// :反馈描述
    var feedBackImg = mutableListOf<MediaBean>()
    /**
     * Images are appended without clearing the list. A missing data object or image array leaves
     * the fields untouched.
     */
    override fun analysis(jsonObject: JSONObject?) {
        super.analysis(jsonObject)
        jsonObject?.let {
            it.getJSONObject("data")?.let {
                feedbackId = it.getString("feedback_id")?:""
                feedBackRequire = it.getString("feedback_require")?:""
                it.getJSONArray("feedback_img")?.let {
                    for (i in (0 until it.size)){
                        feedBackImg.add(MediaBean().apply {
                            analysis(it.getJSONObject(i))
                        })
                    }
                }
            }
        }
    }
}
