/*
 * Base of the list items. The constructor's type is what getItemType reports to the multi-type
 * adapter, and analysis fills the shared template name, which each subclass reads first through
 * super.
 */
package com.mall.trade.module.market.reward

import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.entity.MultiItemEntity

internal open class RewardDetailsContentItemBase(var type: Int = 0) : MultiItemEntity {
    var typeName: String = ""

    override fun getItemType(): Int = type

    open fun analysis(jsonObject: JSONObject?) {
        jsonObject?.run {
            // A missing "tpl_name" leaves typeName empty.
            typeName = getString("tpl_name") ?: ""
        }
    }
}
