package com.mall.trade.module.market.reward

import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.entity.MultiItemEntity

open class RewardTaskContentItemBase(var type: Int = 0) : MultiItemEntity {
    var typeName = ""
    var title = ""

    /**
     * The constructor's type code doubles as the adapter view type, so each subclass passes its
     * own code.
     */
    override fun getItemType(): Int {
        return type
    }

    open fun analysis(jsonObject: JSONObject?) {
        jsonObject?.run {
            // Unlike subclass fields, these fall back to an empty string when a key is
            // missing.
            typeName = getString("type_name") ?: ""
            title = getString("title") ?: ""
        }
    }
}
