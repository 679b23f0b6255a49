/*
 * Models a home page block for a warehouse, reading warehouse_name, warehouse_desc, jump_data and
 * img from the nested "data" object on top of the base fields.
 */
package com.mall.trade.module_main_page.home

import com.alibaba.fastjson.JSONObject
import com.mall.trade.entity.ImageBean
import com.mall.trade.module_main_page.po.HomeInfo

class HomeItemInfo1011 : HomeInfo.HomeBasicModel() {
    var warehouseName = ""
    var warehouseDesc = ""
    var jumpData = ""
    var img = ImageBean()
    override fun analysis(jsonObject: JSONObject?) {
        super.analysis(jsonObject)
        if (jsonObject != null) {
            jsonObject.getJSONObject("data")?.apply {
                warehouseName = getString("warehouse_name") ?: ""
                warehouseDesc = getString("warehouse_desc") ?: ""
                jumpData = getString("jump_data") ?: ""
                // img keeps the same ImageBean instance, and only this analysis call updates it.
                img.analysis(getJSONObject("img"))
            }
        }
    }
}
