/*
 * Models a home page block for a station, reading station_name, station_desc and an img object
 * from "data"; any string that is absent falls back to "".
 */
package com.mall.trade.module_main_page.home

import com.alibaba.fastjson.JSONObject
import com.mall.trade.entity.ImageBean
import com.mall.trade.module_main_page.po.HomeInfo

class HomeItemInfo1012 : HomeInfo.HomeBasicModel() {
    var stationName = ""
    var stationDesc = ""
    /**
     * Declared val, so parsing only updates this instance and never replaces it.
     */
    val img = ImageBean()
    override fun analysis(jsonObject: JSONObject?) {
        super.analysis(jsonObject)
        if (jsonObject != null) {
            jsonObject.getJSONObject("data")?.apply {
                stationName = getString("station_name") ?: ""
                stationDesc = getString("station_desc") ?: ""
                img.analysis(getJSONObject("img"))
            }
        }
    }
}
