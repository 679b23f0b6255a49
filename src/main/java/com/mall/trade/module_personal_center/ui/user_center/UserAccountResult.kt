/*
 * Extends BaseResult with a nullable data field holding the parsed user-account payload.
 */
package com.mall.trade.module_personal_center.ui.user_center

import com.mall.trade.module_goods_detail.beans.BaseResult

class UserAccountResult : BaseResult() {

    var data: UserAccountDataBean? = null

}
