/*
 * Builds a reward task's ordered content-block list from a response's data object, together with
 * its ids, state, progress and submit flag. The task_info block goes first, followed by the
 * template_data entries in array order, each parsed by the item class that matches its tpl_type.
 */
package com.mall.trade.module.market.reward

import com.alibaba.fastjson.JSONObject

class RewardTaskModel {
    var projectId: String? = null
    var applyId: String? = null
    var stageId: String? = null
    var taskId: String? = null
    var taskState: String? = null
    var taskProgress: String? = null
    val dataList = mutableListOf<RewardTaskContentItemBase>()
    var canSubmit = true

    fun analysis(jsonObject: JSONObject?) {
        jsonObject?.getJSONObject("data")?.run {
            projectId = getString("project_id")
            applyId = getString("apply_id")
            stageId = getString("stage_id")
            taskId = getString("task_id")
            taskState = getString("task_state")
            taskProgress = getString("task_progress")
            // True only for the exact string "1", so a missing key or "0" gives false. The default
            // of true survives only when data is absent.
            canSubmit = "1" == getString("can_submit")
            dataList.add(RewardTaskContentItem1000().apply { analysis(getJSONObject("task_info")) })
            getJSONArray("template_data")?.let { array ->
                for (i in 0 until array.size) {
                    val item = array.getJSONObject(i)
                    // getIntValue yields 0 when tpl_type is missing, so such entries, like any
                    // type other than 1001, 1003 or 1004, map to null and are skipped.
                    val dataClass: RewardTaskContentItemBase? = when (item.getIntValue("tpl_type")) {
                        1001 -> RewardTaskContentItem1001()
                        1003 -> RewardTaskContentItem1003()
                        1004 -> RewardTaskContentItem1004()
                        else -> null
                    }
                    dataClass?.run {
                        analysis(item)
                        dataList.add(this)
                    }
                }
            }
        }
    }
}
