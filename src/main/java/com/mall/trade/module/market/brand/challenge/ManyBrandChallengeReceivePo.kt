package com.mall.trade.module.market.brand.challenge

import com.mall.trade.entity.ImageBean
import com.mall.trade.module_goods_detail.beans.BaseResult

/**
 * Answer of a gift receive: the text and icon of the result shown to the user.
 */
class ManyBrandChallengeReceivePo : BaseResult() {
    /**
     * Null when the receive answer has no data; content and icon are then absent.
     */
    var data: DataBean? = null

    class DataBean {
        var content: String? = ""
        var icon: ImageBean? = null
    }
}
