/*
 * Progress stage item with type 1004. Unlike the card items, it reads its stage fields from the
 * top level of the object, not from "data". Each element of "list" is parsed into a
 * RewardDetailsContentItem1004Content and appended to dataList in array order.
 */
package com.mall.trade.module.market.reward

import com.alibaba.fastjson.JSONObject

// 进度
internal class RewardDetailsContentItem1004 : RewardDetailsContentItemBase(1004) {
    var lock = ""
    var lockMsg = ""
    var stageId = ""
    var stageName = ""
    var tips = ""
    var condition = ""
    /**
     * Filled only by analysis, which appends without clearing, so a second call on the same
     * instance adds the cards again.
     */
    val dataList = mutableListOf<RewardDetailsContentItemBase>()
    var hasLine = true

    override fun analysis(jsonObject: JSONObject?) {
        super.analysis(jsonObject)
        jsonObject?.run {
            lock = getString("lock") ?: ""
            lockMsg = getString("lock_msg") ?: ""
            stageId = getString("stage_id") ?: ""
            stageName = getString("stage_name") ?: ""
            tips = getString("tips") ?: ""
            condition = getString("condition") ?: ""
            getJSONArray("list")?.run {
                // For example, a "list" of three objects yields three child cards, each reporting
                // item type 100402.
                for (i in 0 until size) {
                    getJSONObject(i).let {
                        RewardDetailsContentItem1004Content().run {
                            analysis(it)
                            dataList.add(this)
                        }
                    }
                }
            }
        }
    }
}
