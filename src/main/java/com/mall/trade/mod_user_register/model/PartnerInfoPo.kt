/*
 * Response type extending BaseResult with a nullable partner data object.
 */
package com.mall.trade.mod_user_register.model

import com.mall.trade.module_goods_detail.beans.BaseResult

internal class PartnerInfoPo : BaseResult() {
    public var data: PartnerInfoData? = null
}
