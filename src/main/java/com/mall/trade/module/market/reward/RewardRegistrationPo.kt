/*
 * Typed result pairing BaseResult with a registration model under data.
 */
package com.mall.trade.module.market.reward

import com.mall.trade.module_goods_detail.beans.BaseResult

internal class RewardRegistrationPo : BaseResult() {
    var data: RewardRegistrationModel? = null
}
