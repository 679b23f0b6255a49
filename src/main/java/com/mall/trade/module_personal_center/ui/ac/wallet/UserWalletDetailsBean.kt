package com.mall.trade.module_personal_center.ui.ac.wallet

import com.mall.trade.entity.BaseBean

/**
 * The wallet's record list under its heading; one page of it per request.
 */
class UserWalletDetailsBean : BaseBean() {
    var name: String? = ""
    /**
     * Starts null rather than empty, so check it before adding a page to it.
     */
    var list: MutableList<UserWalletItemBean>? = null
}
