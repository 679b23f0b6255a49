/*
 * A receive history row as parsed by fastjson; every row reports type 0.
 */
package com.mall.trade.module.market.brand.challenge

import com.alibaba.fastjson.annotation.JSONField
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One received gift of the receive history.
 */
class ReceiveHistoryGoodsItemBean : MultiItemEntity {
    override fun getItemType(): Int = 0

    var photo: String? = ""
    var subject: String? = ""
    var date: String? = ""
    var desc: String? = ""
    var label_desc: String? = ""

    /**
     * Keeps #333333 unless the response supplies a label colour; the shipment status colour below
     * works the same way.
     */
    @JSONField(name = "label_color")
    var labelColor: String? = "#333333"

    @JSONField(name = "shipment_status_desc")
    var shipmentStatusDesc: String? = ""

    @JSONField(name = "shipment_status_color")
    var shipmentStatusColor: String? = "#333333"
}
