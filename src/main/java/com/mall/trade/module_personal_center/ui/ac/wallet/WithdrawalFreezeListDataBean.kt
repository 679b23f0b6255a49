/*
 * Withdrawal-freeze response payload: a fund summary read from fund_info, plus record details.
 */
package com.mall.trade.module_personal_center.ui.ac.wallet

import com.alibaba.fastjson.annotation.JSONField
import com.mall.trade.entity.BaseMainBean

class WithdrawalFreezeListDataBean : BaseMainBean() {
    @JSONField(name = "fund_info")
    var fundInfo: WithdrawalFreezeListFundInfoBean? = null
    var details: WithdrawalFreezeListDetailsBean? = null
}
