/*
 * Parses a regional-warehouse amount response into price, fee, tip and settlement strings plus
 * nested address and regular-delivery beans. Missing keys become empty strings through optString,
 * and a null object returns after the base class parses it, so every field keeps its default.
 */
package com.mall.trade.module.market.region

import com.mall.trade.entity.AddressBean
import com.mall.trade.mvp_base.listener.BaseBackBean
import org.json.JSONObject

class RegionalWarehouseAmountBean : BaseBackBean() {

    var tips: String = ""
    var goods_total_price: String = ""
    var strikethrough_price: String = ""
    var shipping_fee: String = ""
    var is_can_settlement: String = ""
    val regularDelivery = RegionalWarehouseRegularDeliveryBean()
    val address = AddressBean()

    override fun analysis(jsonObject: JSONObject?) {
        super.analysis(jsonObject)
        if (jsonObject == null)
            return
        tips = jsonObject.optString("tips")
        goods_total_price = jsonObject.optString("goods_total_price")
        strikethrough_price = jsonObject.optString("strikethrough_price")
        shipping_fee = jsonObject.optString("shipping_fee")
        is_can_settlement = jsonObject.optString("is_can_settlement")
        // An absent nested object reaches that bean's own analysis as null.
        address.analysis(jsonObject.optJSONObject("address"))
        regularDelivery.analysis(jsonObject.optJSONObject("regular_delivery"))
    }
}
