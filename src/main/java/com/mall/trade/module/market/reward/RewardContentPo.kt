package com.mall.trade.module.market.reward

import com.mall.trade.module_goods_detail.beans.BaseResult

/**
 * Content-list response; when data is null, the page is not applied.
 */
class RewardContentPo : BaseResult() {
    var data: RewardContentBean? = null
}
