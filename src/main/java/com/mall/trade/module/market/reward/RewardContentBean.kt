package com.mall.trade.module.market.reward

/**
 * Holds one page of content items; list starts empty rather than null.
 */
class RewardContentBean {
    var list: List<RewardContentItemBean> = arrayListOf<RewardContentItemBean>()
}
