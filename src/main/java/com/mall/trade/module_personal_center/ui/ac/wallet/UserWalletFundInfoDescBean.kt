/*
 * A wallet fund-info text line, with its jump_data string read from JSON.
 */
package com.mall.trade.module_personal_center.ui.ac.wallet

import com.alibaba.fastjson.annotation.JSONField
import com.mall.trade.entity.BaseBean

class UserWalletFundInfoDescBean : BaseBean() {
    var content: String = ""

    @JSONField(name = "jump_data")
    var jumpData: String = ""
}
