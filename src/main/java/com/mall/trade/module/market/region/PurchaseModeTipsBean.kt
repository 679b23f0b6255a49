/*
 * Holds purchase-mode tip text and a label image read from a JSONObject; a null object leaves
 * content empty and the label untouched.
 */
package com.mall.trade.module.market.region

import com.mall.trade.entity.BaseBean
import com.mall.trade.entity.ImageBean
import org.json.JSONObject

internal class PurchaseModeTipsBean : BaseBean() {
    var content: String = ""
    var label = ImageBean()
    override fun analysis(jsonObject: JSONObject?) {
        super.analysis(jsonObject)
        if (jsonObject == null)
            return
        content = jsonObject.optString("content")
        label.analysis(jsonObject.optJSONObject("label"))
    }
}
