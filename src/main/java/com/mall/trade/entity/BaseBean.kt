/*
 * Gives list items an item type that can be changed after construction, for a multi-type adapter,
 * plus a selection flag that analysis reads from JSON.
 */
package com.mall.trade.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.mall.trade.widget.recycler.LinearStickyDecoration
import org.json.JSONObject

open class BaseBean @JvmOverloads constructor(itemType: Int = 0) : MultiItemEntity,
    LinearStickyDecoration.BaseStickyData {

    var seleted:Boolean = false

    private var tItemType: Int = itemType
    override fun getItemType(): Int {
        return tItemType
    }

    fun setItemType(itemType:Int) {
        tItemType = itemType
    }

    open fun analysis(jsonObject: JSONObject?) {
        if (null != jsonObject){
            // Only the exact string "1" selects; a missing key or "0" leaves it false.
            seleted = "1" == jsonObject.optString("selected")
        }
    }
}
