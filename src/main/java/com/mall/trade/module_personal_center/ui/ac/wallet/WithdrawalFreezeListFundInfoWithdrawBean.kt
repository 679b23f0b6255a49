/*
 * Withdraw button data for the freeze list, with jump_data and btn_text mapped by fastjson.
 */
package com.mall.trade.module_personal_center.ui.ac.wallet

import com.alibaba.fastjson.annotation.JSONField
import com.mall.trade.entity.BaseBean

class WithdrawalFreezeListFundInfoWithdrawBean : BaseBean() {
    @JSONField(name = "jump_data")
    var jumpData: String = ""

    @JSONField(name = "btn_text")
    var btnText: String = ""
}
