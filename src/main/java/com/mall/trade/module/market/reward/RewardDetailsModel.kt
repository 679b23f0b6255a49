/*
 * Parses the reward activity detail response into an ordered list of content items for display.
 * analysis clears dataList, reads the page title, then walks template_data and builds one item for
 * each tpl_type 1001 to 1003, and each item fills itself from its own JSON. Type 1004 instead
 * expands through analysis1004 into a header, one item per entry and a trailing placeholder.
 * Unknown types are skipped. The button block is copied into the plain fields and is also appended
 * as the final list item.
 */
package com.mall.trade.module.market.reward

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject

/**
 * 悬赏活动详情
 */
internal class RewardDetailsModel {
    var pageTitle: String? = ""
    var projectId: String? = ""
    var applyId: String? = ""
    val dataList = mutableListOf<RewardDetailsContentItemBase>()
    var buttonName = ""
    var disable = ""
    var buttonData = ""
    var tips = ""

    fun analysis(jsonObject: JSONObject?) {
        // Clearing first makes repeated calls replace the list rather than grow it; a null
        // argument or missing "data" leaves the list empty and the other fields unchanged.
        dataList.clear()
        jsonObject?.let {
            it.getJSONObject("data")?.apply {
                pageTitle = getString("page_title")
                getJSONArray("template_data")?.apply {
                    (0 until size).forEach { i ->
                        val jsonObject = getJSONObject(i)
                        var item: RewardDetailsContentItemBase? = null
                        // getIntValue yields 0 for a missing tpl_type, which falls into else, so
                        // that entry adds nothing.
                        when (jsonObject.getIntValue("tpl_type")) {
                            1001 -> {
                                item = RewardDetailsContentItem1001()
                            }
                            1002 -> {
                                item = RewardDetailsContentItem1002()
                            }
                            1003 -> {
                                item = RewardDetailsContentItem1003()
                            }
                            1004 -> {
                                // analysis1004 adds its items itself, so item stays null here and
                                // the block below adds nothing more.
                                analysis1004(jsonObject)
                            }
                            else -> {
                            }
                        }
                        item?.apply {
                            analysis(jsonObject)
                            dataList.add(this)
                        }
                    }
                }
                getJSONObject("button")?.apply {
                    // Each missing button key is stored as an empty string rather than null.
                    buttonName = getString("name") ?: ""
                    disable = getString("disable") ?: ""
                    buttonData = getString("jump_data") ?: ""
                    tips = getString("tips") ?: ""
                }
                // Appended whenever "data" exists, even with no "button" object, in which case
                // null is passed to the item's analysis.
                dataList.add(RewardDetailsContentItemButton().apply {
                    analysis(getJSONObject("button"))
                })
            }
        }
    }

    /**
     * Adds a "任务详情" section title, then one 1004 item per element of the entry's "data" array,
     * then a type 9999 base item as bottom spacer. hasLine is false only at index 0, so three
     * elements get false, true, true.
     */
    fun analysis1004(jsonObject: JSONObject?) {
        jsonObject?.apply {
            getJSONArray("data").apply {
                dataList.add(RewardDetailsContentItem1000("任务详情"))
                (0 until size).forEach {
                    dataList.add(RewardDetailsContentItem1004().apply {
                        analysis(getJSONObject(it))
                        hasLine = 0 != it
                    })
                }
                // 底部占位
                dataList.add(RewardDetailsContentItemBase(9999))
            }

        }
    }


}
