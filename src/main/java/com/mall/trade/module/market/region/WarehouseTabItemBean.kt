/*
 * Reads one warehouse tab from JSON: name, desc and delivery station number as strings, and the
 * icon parsed into the existing ImageBean. seleted is set only when selected equals "1".
 */
package com.mall.trade.module.market.region

import com.mall.trade.entity.ImageBean
import com.mall.trade.mvp_base.listener.BaseBackBean

import org.json.JSONException
import org.json.JSONObject

class WarehouseTabItemBean : BaseBackBean() {
    var name = ""
    var desc = ""
    var deliveryStationNo = ""
    /**
     * The field is a val, so analysis refills this same ImageBean instance rather than replacing
     * it.
     */
    val icon = ImageBean()

    @Throws(JSONException::class)
    override fun analysis(jsonObject: JSONObject?) {
        super.analysis(jsonObject)
        jsonObject?.let { obj ->
            name = obj.optString("name")
            desc = obj.optString("desc")
            deliveryStationNo = obj.optString("delivery_station_no")
            icon.analysis(obj.optJSONObject("icon"))
            seleted = "1" == obj.optString("selected")
        }
    }
}
