package com.mall.trade.module.market.store.need.box

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.mall.trade.entity.ImageBean

/**
 * A goods row of the store essentials box, with the count already chosen.
 */
internal class GoodsBean : MultiItemEntity {
    /**
     * Always 0, a single row type.
     */
    override fun getItemType(): Int = 0

    var gid: String? = ""
    var subject: String? = ""
    var goods_desc: String? = ""
    var photo: String? = ""

    /**
     * 规格
     */
    var weight: String? = ""
    var source_price: String? = ""
    var price_icon: ImageBean? = null
    var purchase_mode_id: String? = ""
    /**
     * The count already chosen; it is 0 when none is chosen or the key is missing.
     */
    var selected_num: Int = 0
}
