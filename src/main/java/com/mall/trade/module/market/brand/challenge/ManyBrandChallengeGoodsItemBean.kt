package com.mall.trade.module.market.brand.challenge

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A gift goods row of a challenge category.
 */
class ManyBrandChallengeGoodsItemBean : MultiItemEntity {
    /**
     * Always 0, so every goods row is the same single item type to a multi-item adapter.
     */
    override fun getItemType(): Int = 0

    var name: String? = ""
    var subject: String? = ""
    var photo: String? = ""
    var price: String? = ""

    /**
     * "1" when the gift can be received now.
     */
    var can_receive: String? = ""

    /**
     * Number already taken into the cart.
     */
    var selected_num: Int = 0

    /**
     * JSON object text whose keys go along with the receive / add-to-cart request.
     */
    var params: String? = null
    var jump_data: String? = ""
}
