/*
 * Top-level wallet response; the parsed payload sits in the nullable data field.
 */
package com.mall.trade.module_personal_center.ui.ac.wallet

import com.mall.trade.module_goods_detail.beans.BaseResult

class UserWalletPo : BaseResult() {
    var data: UserWalletDataBean? = null
}
