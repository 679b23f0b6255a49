/*
 * Parses a goods label's label and desc text from JSON; with a null object both keep their values.
 */
package com.mall.trade.adpater

import com.mall.trade.entity.BaseBean
import org.json.JSONObject

class GoodsLabelBean : BaseBean() {
    var label = ""
    var desc = ""

    override fun analysis(jsonObject: JSONObject?) {
        super.analysis(jsonObject)
        jsonObject?.let {
            label = it.optString("label")
            desc = it.optString("desc")
        }
    }
}
