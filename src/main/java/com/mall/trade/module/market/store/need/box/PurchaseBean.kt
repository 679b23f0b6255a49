/*
 * One purchase mode option, adapted to FilterBean so that it can be shown as a choosable label.
 */
package com.mall.trade.module.market.store.need.box

import com.mall.trade.entity.FilterBean

/**
 * 购物选择
 */
internal class PurchaseBean : FilterBean {
    var purchase_mode_id: String? = "" //	购物模式id
    var label_name: String? = "" //	购物模式名称
    var selected: String? = "" // 是否默认选中[0:不选中 1:默认选中]

    override fun isChoice(): Boolean {
        // Only the exact string "1" counts as chosen; null, empty or "0" do not.
        return "1" == selected
    }

    override fun getFilter(): String {
        return if (label_name == null) "" else label_name!!
    }
}
