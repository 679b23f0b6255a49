/*
 * Builds a flat list of describe entries from the data array, choosing the entry class by each
 * element's tpl_type and letting that class parse the element.
 */
package com.mall.trade.module.market.reward

import com.alibaba.fastjson.JSONObject

class RewardDescribeModel {
    val dataList = mutableListOf<RewardDescribeContentItemBase>()
    fun analysis(jsonObject: JSONObject?) {
        jsonObject ?: return
        jsonObject.getJSONArray("data")?.apply {
            for (i in 0 until size) {
                val jo: JSONObject = getJSONObject(i)
                // getIntValue yields 0 for a missing tpl_type, so such elements, like any code
                // other than 1001–1004, are skipped.
                val item = when (jo.getIntValue("tpl_type")) {
                    1001 -> RewardDescribeContentItem1001()
                    1002 -> RewardDescribeContentItem1002()
                    1003 -> RewardDescribeContentItem1003()
                    1004 -> RewardDescribeContentItem1004()
                    else -> null
                }
                item ?: continue
                item.analysis(jo)
                dataList.add(item)
            }
        }
    }
}
