package com.mall.trade.module.market.brand.challenge

import com.alibaba.fastjson.annotation.JSONField

/**
 * 礼包列表
 */
class ManyBrandChallengeGiftBean {
    /**
     * 礼包分类id
     */
    @JSONField(name = "cate_id")
    var cateId: String? = ""

    /**
     * 礼包分类名称
     */
    @JSONField(name = "cate_name")
    var cateName: String? = ""

    /**
     * 金额
     */
    @JSONField(name = "price")
    var price: String? = ""

    /**
     * 礼包数量
     */
    @JSONField(name = "reward_num")
    var rewardNum: Int = 0

    /**
     * 商品列表
     */
    @JSONField(name = "goods_list")
    var goodsList: List<ManyBrandChallengeGoodsItemBean>? = null
}
