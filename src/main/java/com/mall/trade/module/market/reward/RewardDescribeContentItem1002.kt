/*
 * Group row whose data array is turned, element by element, into RewardDescribeContentItem100201
 * children kept in dataList.
 */
package com.mall.trade.module.market.reward

import com.alibaba.fastjson.JSONObject

internal class RewardDescribeContentItem1002 : RewardDescribeContentItemBase(1002) {
    val dataList = mutableListOf<RewardDescribeContentItem100201>()
    /**
     * Children are appended and never cleared, so a second analysis call adds another copy.
     */
    override fun analysis(jsonObject: JSONObject?) {
        super.analysis(jsonObject)
        jsonObject?.let {
            it.getJSONArray("data")?.let {
                for (i in (0 until it.size)){
                    val itemJson: JSONObject = it.getJSONObject(i)
                    dataList.add(RewardDescribeContentItem100201().apply {
                        analysis(itemJson)
                    })
                }
            }
        }
    }
}
