package com.mall.trade.module.market.reward

import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.entity.MultiItemEntity

open class RewardDescribeContentItemBase(var type: Int = 0) : MultiItemEntity {
    var title: String = ""
    var typeName: String = ""

    /**
     * On a null object all fields keep their defaults. getString returns null for a missing key,
     * and such a field is then set to an empty string.
     */
    open fun analysis(jsonObject: JSONObject?) {
        jsonObject ?: return
        typeName = jsonObject.getString("type_name") ?: ""
        title = jsonObject.getString("title") ?: ""
    }

    /**
     * The type given to the constructor is the view type the multi-item adapter switches on.
     */
    override fun getItemType(): Int {
        return type
    }
}
