package com.mall.trade.module.market.brand.challenge

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.mall.trade.entity.ImageBean

/**
 * One row of the gift detail: type 1 is the header (price, subject and the photo banner), any
 * other type one detail image.
 */
class ChallengeGiftDetailItemBean(private val type: Int = 0) : MultiItemEntity {

    var price: String? = null
    var subject: String? = null
    /**
     * This list can't be reassigned, so photos are added to it rather than swapped for another
     * list.
     */
    val photoList: MutableList<ImageBean> = ArrayList()

    /**
     * The type is fixed at construction and defaults to 0, an image row.
     */
    override fun getItemType(): Int = type
}
