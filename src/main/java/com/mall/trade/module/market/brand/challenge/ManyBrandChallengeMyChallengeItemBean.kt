/*
 * Holds one "my challenge" entry. getItemType always returns 0, the only type
 * ManyBrandChallengeAdapter registers. stage chooses the row's colours, and null or unknown stages
 * leave them unchanged.
 */
package com.mall.trade.module.market.brand.challenge

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.mall.trade.entity.ImageBean

class ManyBrandChallengeMyChallengeItemBean : MultiItemEntity {
    override fun getItemType(): Int {
        return 0
    }

    /**
     * 商品图片
     */
    var img: ImageBean? = null

    /**
     * 标题
     */
    var name: String? = ""

    /**
     * 描述
     */
    var desc: String? = ""

    /**
     * 挑战状态
     */
    var stage: Int? = 0

    /**
     * 跳转地址
     */
    var jump_data: String? = ""
}
