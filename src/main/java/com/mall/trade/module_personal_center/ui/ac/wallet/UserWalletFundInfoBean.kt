package com.mall.trade.module_personal_center.ui.ac.wallet

import com.mall.trade.entity.BaseBean

/**
 * The wallet's head: the amount, its description line, the background image and the withdraw
 * button.
 */
class UserWalletFundInfoBean : BaseBean() {
    var amount: String? = ""
    var img: String? = ""
    /**
     * desc and withdraw start null, so the head must cope with either one being absent.
     */
    var desc: UserWalletFundInfoDescBean? = null
    var withdraw: UserWalletFundInfoWithdrawBean? = null
}
