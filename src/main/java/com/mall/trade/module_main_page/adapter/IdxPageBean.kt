/*
 * Holds one index entry (idx, color and name) read from a fastjson object; item type 0 matches the
 * only layout IdxPageAdapter registers.
 */
package com.mall.trade.module_main_page.adapter

import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.entity.MultiItemEntity

class IdxPageBean : MultiItemEntity {
    override fun getItemType(): Int {
        return 0
    }

    var idx = ""
    var color = ""
    var name = ""
    fun analysis(jsonObject: JSONObject): IdxPageBean {
        idx = jsonObject.getString("idx")
        color = jsonObject.getString("color")
        name = jsonObject.getString("name")
        // Returning this lets a caller write IdxPageBean().analysis(obj) in one expression.
        return this
    }
}
