/*
 * Parses the registration info response. Flags from "data" decide whether the screen may submit
 * and whether it waits for feedback, and each "form" element becomes a
 * RewardRegistrationItemModel. The activity reads these values to build its rows.
 */
package com.mall.trade.module.market.reward

import com.alibaba.fastjson.JSONObject

class RewardRegistrationModel {
    var pageTitle: String? = ""
    var canSubmit: String? = "" // 是否可以提交文件  0：否  1：是
    var tips: String? = "" // 顶部提示
    var feedbackRequired: String? = "" // 是否提交文件后再反馈 0：否  1：是

    var form = mutableListOf< RewardRegistrationItemModel>() // 表单列表

    fun analysis(jsonObject: JSONObject?) {
        // With no "data" object every field is left as it was; parsed entries are added to form
        // with addAll.
        jsonObject?.apply {
            getJSONObject("data")?.apply {
                pageTitle = getString("page_title")
                // Flags stay as strings; the activity compares them with "1".
                canSubmit = getString("can_submit")
                feedbackRequired = getString("feedback_required")
                tips = getString("tips")

                getJSONArray("form")?.let {
                    (0 until it.size).map { i ->
                        val obj = it.getJSONObject(i)
                        RewardRegistrationItemModel().apply {
                            analysis(obj)
                        }
                    }.apply {
                        form.addAll(this)
                    }
                }

            }
        }
    }
}
