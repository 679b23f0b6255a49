package com.mall.trade.module_personal_center.ui.ac.wallet

import com.mall.trade.entity.BaseBean

/**
 * The freeze list's head: the frozen amount, its description line, the background image and the
 * withdraw button.
 */
class WithdrawalFreezeListFundInfoBean : BaseBean() {
    var amount: String? = ""
    var img: String? = ""
    /**
     * desc and withdraw start null, so the head must cope with either one being absent.
     */
    var desc: WithdrawalFreezeListFundInfoDescBean? = null
    var withdraw: WithdrawalFreezeListFundInfoWithdrawBean? = null
}
