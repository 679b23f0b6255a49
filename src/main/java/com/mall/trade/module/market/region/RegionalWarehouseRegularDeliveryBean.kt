/*
 * Holds the regular-delivery label image, description and color parsed from JSON. When jsonObject
 * is null, every field keeps its default.
 */
package com.mall.trade.module.market.region

import com.mall.trade.entity.BaseBean
import com.mall.trade.entity.ImageBean
import org.json.JSONObject

/**
 * 定期配送
 *
 */
class RegionalWarehouseRegularDeliveryBean : BaseBean() {

    var label: ImageBean = ImageBean() // "label":{"img_url":"","width":"","height":""} 标签
    var desc: String = ""  //"desc":"定期配送每1~3天1次"
    var color: String = ""  //"color":""

    override fun analysis(jsonObject: JSONObject?) {
        super.analysis(jsonObject)
        jsonObject?.let {
            // label parses the nested "label" object. desc and color use optString, so a missing
            // key gives an empty string.
            label.analysis(it.optJSONObject("label"))
            desc = it.optString("desc")
            color = it.optString("color")
        }
    }

}
