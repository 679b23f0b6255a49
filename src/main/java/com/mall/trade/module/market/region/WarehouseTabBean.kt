package com.mall.trade.module.market.region

import com.mall.trade.mvp_base.listener.BaseBackBean
import org.json.JSONObject

/**
 * The delivery-station tabs of the factory warehouse, read from the "data" array (or a "list"
 * inside "data").
 */
class WarehouseTabBean : BaseBackBean() {

    val list: MutableList<WarehouseTabItemBean> = mutableListOf()

    override fun analysis(jsonObject: JSONObject?) {
        // The base fields are read first. A "data" array takes precedence over a top-level "list".
        // With neither, the list stays as it was, and items are appended, never cleared.
        super.analysis(jsonObject)
        (jsonObject?.optJSONArray("data") ?: jsonObject?.optJSONArray("list"))?.let { array ->
            for (i in 0 until array.length()) {
                // A non-object element reaches the item's analysis as null.
                list.add(WarehouseTabItemBean().apply { analysis(array.optJSONObject(i)) })
            }
        }
    }
}
