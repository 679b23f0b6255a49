package com.mall.trade.module_personal_center.ui.ac.wallet

import com.mall.trade.entity.BaseBean

/**
 * One freeze record; money may hold HTML markup.
 */
class WithdrawalFreezeListItemBean : BaseBean() {
    var action: String? = ""
    var time: String? = ""
    /**
     * Shown as plain text, any markup in money would appear as literal characters.
     */
    var money: String? = ""
}
