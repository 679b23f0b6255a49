package com.mall.trade.module_personal_center.ui.ac.wallet

import com.mall.trade.entity.BaseBean

/**
 * The freeze records under their heading; one page of them per request.
 */
class WithdrawalFreezeListDetailsBean : BaseBean() {
    var name: String? = ""
    /**
     * Starts null rather than empty, so check it before adding a page to it.
     */
    var list: MutableList<WithdrawalFreezeListItemBean>? = null
}
