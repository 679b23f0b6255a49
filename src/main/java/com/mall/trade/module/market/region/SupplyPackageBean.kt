package com.mall.trade.module.market.region

import com.mall.trade.mvp_base.listener.BaseBackBean
import org.json.JSONObject

/**
 * 补货大礼包: the material kits to choose from, read from the "data" array (or a "list" inside
 * "data").
 */
internal class SupplyPackageBean : BaseBackBean() {

    val list: MutableList<SupplyPackageItemBean> = mutableListOf()

    override fun analysis(jsonObject: JSONObject?) {
        // The base fields are read first. A "data" array takes precedence over a top-level "list".
        // With neither, the list stays as it was, and items are appended, never cleared.
        super.analysis(jsonObject)
        (jsonObject?.optJSONArray("data") ?: jsonObject?.optJSONArray("list"))?.let { array ->
            for (i in 0 until array.length()) {
                // A non-object element reaches the item's analysis as null.
                list.add(SupplyPackageItemBean().apply { analysis(array.optJSONObject(i)) })
            }
        }
    }
}
