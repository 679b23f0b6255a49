/*
 * Parses a periodic-delivery response from a JSONObject into string fields, nested icon, address
 * and purchase-mode-tip beans, and a list of TypeBean options whose first entry starts selected.
 * Until analysis runs, every string is empty and the list is empty.
 */
package com.mall.trade.module.market.region

import com.mall.trade.entity.AddressBean
import com.mall.trade.entity.ImageBean
import com.mall.trade.mvp_base.listener.BaseBackBean
import org.json.JSONObject

internal class PeriodicDeliveryData : BaseBackBean() {
    val deliveryIcon = ImageBean()
    var goodsTotalPrice: String = ""
    var shippingFee: String = ""
    var shippingTips: String = ""
    var isCanSettlement: String = ""
    var purchaseModeId: String = ""
    var underlineShippingFee: String = ""
    var selectedTips: String = ""
    val address = AddressBean()
    val purchaseModeTips = PurchaseModeTipsBean()
    val list = mutableListOf<TypeBean>()

    override fun analysis(jsonObject: JSONObject?) {
        super.analysis(jsonObject)
        if (jsonObject == null)
            return
        deliveryIcon.analysis(jsonObject.optJSONObject("delivery_icon"))
        goodsTotalPrice = jsonObject.optString("goods_total_price")
        shippingFee = jsonObject.optString("shipping_fee")
        shippingTips = jsonObject.optString("shipping_tips")
        isCanSettlement = jsonObject.optString("is_can_settlement")
        purchaseModeId = jsonObject.optString("purchase_mode_id")
        underlineShippingFee = jsonObject.optString("underline_shipping_fee")
        selectedTips = jsonObject.optString("selected_tips")
        address.analysis(jsonObject.optJSONObject("address"))
        purchaseModeTips.analysis(jsonObject.optJSONObject("purchase_mode_tips"))
        // A missing goods_list ends parsing here and leaves the list empty, but every field above
        // has already been filled.
        val array = jsonObject.optJSONArray("goods_list") ?: return
        for (i in 0 until array.length()) {
            val itemObject = array.getJSONObject(i)
            list.add(TypeBean().apply {
                // The flag is set before the item's own analysis runs; with three entries, only
                // index 0 starts true.
                seleted = i == 0// 默认选中第一个
                analysis(itemObject)
            })
        }
    }
}
