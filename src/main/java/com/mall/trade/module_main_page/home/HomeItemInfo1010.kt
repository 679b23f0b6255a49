/*
 * Models a home page block that reads name, title, label, jump_data and an img object from the
 * nested "data" object, after the base class parses its own fields.
 */
package com.mall.trade.module_main_page.home

import com.alibaba.fastjson.JSONObject
import com.mall.trade.entity.ImageBean
import com.mall.trade.module_main_page.po.HomeInfo

class HomeItemInfo1010 : HomeInfo.HomeBasicModel() {
    var name = ""
    var title = ""
    var label = ""
    var jumpData = ""
    var img = ImageBean()
    override fun analysis(jsonObject: JSONObject?) {
        super.analysis(jsonObject)
        if (jsonObject != null) {
            // If the "data" object is missing, every field keeps its default; any missing string
            // key becomes "".
            jsonObject.getJSONObject("data")?.apply {
                name = getString("name") ?: ""
                title = getString("title") ?: ""
                label = getString("label") ?: ""
                jumpData = getString("jump_data") ?: ""
                img.analysis(getJSONObject("img"))
            }
        }
    }
}
