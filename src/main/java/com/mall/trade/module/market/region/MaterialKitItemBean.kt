/*
 * Parses one material-kit entry from JSON into seven string fields, on a BaseBean built with
 * argument 11.
 */
package com.mall.trade.module.market.region

import com.mall.trade.entity.BaseBean

import org.json.JSONObject

class MaterialKitItemBean : BaseBean(11) {

    var materialKitId = ""
    var ruleId = ""
    var desc = ""
    var label = ""
    var name = ""
    var num = ""
    var jumpData = ""

    /**
     * Each key is read with optString, so a missing key becomes an empty string. When item is
     * null, super.analysis still runs and the fields keep their previous values.
     */
    override fun analysis(item: JSONObject?) {
        super.analysis(item)
        item?.apply {
            materialKitId = optString("material_kit_id")
            num = optString("num")
            ruleId = optString("rule_id")
            label = optString("label")
            name = optString("name")
            jumpData = optString("jump_data")
            desc = optString("desc")
        }
    }
}
