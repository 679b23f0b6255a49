package com.mall.trade.module_personal_center.ui.user_center

/**
 * What a user center section shows: its entries, and for a grid section (9003) the column count.
 */
class UserAccountDataItemDataBean {
    /**
     * Starts null with no default, so a grid section needs its own fallback column count.
     */
    var num: Int? = null
    var list: MutableList<UserAccountDataItemDataItemBean>? = null
}
