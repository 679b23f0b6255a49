/*
 * Holds the data part of a wallet response: fund summary, record details and page title, read by
 * fastjson from snake_case keys.
 */
package com.mall.trade.module_personal_center.ui.ac.wallet

import com.alibaba.fastjson.annotation.JSONField
import com.mall.trade.entity.BaseMainBean

class UserWalletDataBean : BaseMainBean() {
    @JSONField(name = "fund_info")
    var fundInfo: UserWalletFundInfoBean? = null
    var details: UserWalletDetailsBean? = null

    @JSONField(name = "page_title")
    var pageTitle: String = ""
}
