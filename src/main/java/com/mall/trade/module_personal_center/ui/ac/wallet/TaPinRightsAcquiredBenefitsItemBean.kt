package com.mall.trade.module_personal_center.ui.ac.wallet

import com.mall.trade.entity.BaseBean

/**
 * One benefit of the series; obtained "1" means the store has it.
 */
class TaPinRightsAcquiredBenefitsItemBean : BaseBean() {
    var logo: String? = ""
    var name: String? = ""
    var price: String? = ""
    /**
     * Held as text, so compare it with the string "1", not with a number.
     */
    var obtained: String? = ""
}
