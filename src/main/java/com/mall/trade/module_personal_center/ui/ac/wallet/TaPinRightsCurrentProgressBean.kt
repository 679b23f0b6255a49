package com.mall.trade.module_personal_center.ui.ac.wallet

import com.mall.trade.entity.BaseBean

/**
 * 当前进度: the stage the store has reached this period, as current of total with the ratio
 * (0 to 1) for the bar, and the stages.
 */
class TaPinRightsCurrentProgressBean : BaseBean() {
    var title: String? = ""
    var deadline: String? = ""
    var desc: String? = ""
    var current: String? = ""
    var total: String? = ""
    /**
     * A plain Float that reads 0, an empty bar, until set. For example, current "3" of total "4"
     * goes with 0.75.
     */
    var ratio: Float = 0f
    var list: List<TaPinRightsCurrentProgressItemBean>? = null
}
