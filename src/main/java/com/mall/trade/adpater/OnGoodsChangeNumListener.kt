/*
 * Callback for a requested new quantity of a goods row at an adapter position.
 */
package com.mall.trade.adpater

interface OnGoodsChangeNumListener {
    /**
     * block defaults to a no-op, and the adapter's calls omit it.
     */
    fun onGoodsChangeNum(num: Int, goodsBean: GoodsBean, position: Int,block:(Int)->Unit = {} )
}
