/*
 * Reward entry row of type 1000 that reads task_desc, reward_img and jump_data after the base
 * class parses, defaulting missing strings to empty.
 */
package com.mall.trade.module.market.reward

import com.alibaba.fastjson.JSONObject
import com.mall.trade.entity.ImageBean

class RewardTaskContentItem1000 : RewardTaskContentItemBase(1000) {

    var taskDesc = ""

    var jumpData = ""

    var rewardImg: ImageBean = ImageBean()


    override fun analysis(jsonObject: JSONObject?) {
        super.analysis(jsonObject)
        jsonObject?.apply {
            taskDesc = getString("task_desc") ?: ""
            rewardImg.analysis(getJSONObject("reward_img"))
            jumpData = getString("jump_data") ?: ""
        }
    }
}
