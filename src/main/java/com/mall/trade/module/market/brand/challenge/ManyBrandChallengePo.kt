package com.mall.trade.module.market.brand.challenge

import com.mall.trade.module_goods_detail.beans.BaseResult

/**
 * Response of the challenge home page; the page content sits under "data".
 */
class ManyBrandChallengePo : BaseResult() {
    /**
     * Null when the answer carries no data, so readers must check it first.
     */
    var data: ManyBrandChallengeDataBean? = null
}
