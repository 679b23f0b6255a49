/*
 * Wraps one reward tab as a filter entry, showing text (or empty when null) and counting as chosen
 * only when selected is "1".
 */
package com.mall.trade.module.market.reward

import com.mall.trade.entity.FilterBean

class RewardTabItemBean : FilterBean {
    var text: String? = ""

    var tab_key: String? = ""
    var selected: String? = ""

    override fun getFilter(): String {
        return text ?: ""
    }

    override fun isChoice(): Boolean {
        return "1" == selected
    }

}
