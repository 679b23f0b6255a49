/*
 * Reports a goods item's new quantity and list position; block defaults to doing nothing.
 */
package com.mall.trade.module.market.brand.challenge

interface OnGoodsChangeNumListener {
    fun onGoodsChangeNum(num: Int, goodsBean: ManyBrandChallengeGoodsItemBean, position: Int, block: () -> Unit = {})
}
