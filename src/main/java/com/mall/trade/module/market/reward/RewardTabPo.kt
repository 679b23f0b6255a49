/*
 * Response wrapper that adds an optional RewardTabModel payload under data to the shared
 * BaseResult fields.
 */
package com.mall.trade.module.market.reward

import com.mall.trade.module_goods_detail.beans.BaseResult

class RewardTabPo : BaseResult() {
    var data: RewardTabModel? = null
}
