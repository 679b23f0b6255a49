/*
 * Withdraw button data for the wallet fund info: jump data, button text and a nullable
 * has-password flag that defaults to false.
 */
package com.mall.trade.module_personal_center.ui.ac.wallet

import com.alibaba.fastjson.annotation.JSONField
import com.mall.trade.entity.BaseBean

class UserWalletFundInfoWithdrawBean : BaseBean() {
    @JSONField(name = "jump_data")
    var jumpData: String = ""

    @JSONField(name = "btn_text")
    var btnText: String = ""

    @JSONField(name = "is_has_password")
    var hasPassword: Boolean? = false
}
