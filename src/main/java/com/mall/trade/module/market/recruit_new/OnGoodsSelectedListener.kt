package com.mall.trade.module.market.recruit_new

/**
 * 商品选中监听
 */
interface OnGoodsSelectedListener {
    /**
     * 选中商品
     * @param gid 商品gid
     * @param num 商品数量
     * @param data 商品实体
     */
    fun onGoodsSelected(gid:String?, num:Int, data:RecruitNewGoodsBean)
}
