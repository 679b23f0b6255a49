/*
 * Parses a goods-details response into price and tip strings, a delivery icon, and two lists:
 * goods and gifts. Every array element is handed to a fresh bean's own analysis method.
 */
package com.mall.trade.module.market.region

import com.mall.trade.adpater.GoodsBean
import com.mall.trade.entity.ImageBean
import com.mall.trade.mvp_base.listener.BaseBackBean

import org.json.JSONObject

internal class GoodsDetailsData : BaseBackBean() {
    var tips = ""
    var strikethroughPrice = ""

    /**
     * Declared val and filled in place through its own analysis, so the ImageBean instance itself
     * never changes.
     */
    val deliveryIcon = ImageBean()
    var goodsTotalPrice = ""
    var shippingFee = ""
    /**
     * Kept as the raw string from is_can_settlement, with no conversion to a boolean.
     */
    var isCanSettlement: String = ""
    val goodsList = mutableListOf<GoodsBean>()

    val giftList = mutableListOf<GiftBean>()

    override fun analysis(item: JSONObject?) {
        super.analysis(item)
        item?.let {
            tips = it.optString("tips")
            strikethroughPrice = it.optString("strikethrough_price")
            // Uses item rather than it, which here is the same object.
            deliveryIcon.analysis(item.optJSONObject("delivery_icon"))
            goodsTotalPrice = it.optString("goods_total_price")
            shippingFee = it.optString("shipping_fee")
            isCanSettlement = it.optString("is_can_settlement")
            // Both lists are appended without clearing, so parsing twice into one instance
            // duplicates their entries.
            val array = it.optJSONArray("goods_list")
            array?.let { array ->
                for (i in 0 until array.length()) {
                    goodsList.add(
                        GoodsBean(3).apply {
                            analysis(array.getJSONObject(i))
                        }
                    )
                }
            }
            val giftArray = it.optJSONArray("gift_list")
            giftArray?.let { array ->
                for (i in 0 until array.length()) {
                    giftList.add(
                        GiftBean().apply {
                            // getJSONObject throws if a gift_list element is not a JSON object.
                            analysis(array.getJSONObject(i))
                        }
                    )
                }
            }
        }
    }
}
