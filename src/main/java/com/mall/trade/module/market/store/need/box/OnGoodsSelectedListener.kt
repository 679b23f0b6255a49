/*
 * Callback through which GoodsAdapter reports the count a user requests for one goods row.
 */
package com.mall.trade.module.market.store.need.box

internal interface OnGoodsSelectedListener {

    fun onGoodsSelected(
        goodsBean: GoodsBean,
        purchaseModeId: String?,
        num: Int
    )
}
