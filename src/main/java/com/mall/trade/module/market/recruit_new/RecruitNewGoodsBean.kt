package com.mall.trade.module.market.recruit_new

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A goods row of the package: type 1 main (or backup) goods, type 2 a gift, which takes rule_id,
 * limit_id and limit_total from its rule.
 */
class RecruitNewGoodsBean : MultiItemEntity {

    /**
     * Defaults to 1, a main goods row. getItemType returns this field, so setting it to 2 turns
     * the row into a gift.
     */
    var item_type: Int = 1

    override fun getItemType(): Int = item_type

    var gid: String? = ""
    var subject: String? = ""
    var title: String? = ""
    var desc: String? = ""
    var photo: String? = ""
    var sale_price: String? = ""
    /**
     * A Float, unlike sale_price, which is kept as text.
     */
    var origin_price: Float = 0f

    /**
     * Chosen quantity.
     */
    var num: Int = 0
    var stock: Int = 0
    var min_purchase_num: Int = 0
    var max_buy_num: Int = 0

    /**
     * Gifts: "1" caps the count of this gift, "2" the count of the rule's gifts, "3" their value.
     */
    var limit_id: String? = ""

    /**
     * Per-gift count cap (limit_id "1").
     */
    var limit: Int = 0

    /**
     * The rule's cap (count or money) for limit_id "2" and "3".
     */
    var limit_total: String? = null
    /**
     * Gift rows only: names the rule whose limit_id and limit_total this gift shares.
     */
    var rule_id: Int = 0
}
