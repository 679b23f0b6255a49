/*
 * Parses one displayed price from JSON, reading color, price and label as strings and filling a
 * reused image bean from the nested img object.
 */
package com.mall.trade.adpater

import com.mall.trade.entity.BaseBean
import com.mall.trade.entity.ImageBean
import org.json.JSONObject

class GoodsPriceBean : BaseBean() {
    var color = ""
    var price = ""
    var label = ""
    var img = ImageBean()

    override fun analysis(jsonObject: JSONObject?) {
        super.analysis(jsonObject)
        jsonObject?.let {
            color = it.optString("color")
            price = it.optString("price")
            label = it.optString("label")
            img.analysis(it.optJSONObject("img"))
        }
    }
}
