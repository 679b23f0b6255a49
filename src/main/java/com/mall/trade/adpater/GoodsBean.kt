/*
 * Holds one goods entry parsed from a JSON object, and its itemType chooses the GoodsAdapter
 * layout that shows it. analysis reads flat fields with optString, reads selected_num with optInt,
 * and fills the nested image, label and price beans in place.
 */
package com.mall.trade.adpater

import com.mall.trade.entity.BaseBean
import com.mall.trade.entity.ImageBean
import org.json.JSONObject

class GoodsBean @JvmOverloads constructor(itemType: Int = 0) : BaseBean(itemType) {
    
    /**
     * The count that type-0 adapter rows display and step up or down through
     * OnGoodsChangeNumListener.
     */
    var selectedNum = 0

    
    var productId = ""

    
    var gid = ""

    
    var subject = ""

    
    var photo = ""

    
    var sourcePrice = ""

    
    var categoryId = ""

    
    var priceIcon: ImageBean = ImageBean()

    
    var label: GoodsLabelBean = GoodsLabelBean()

    
    var highlightPrice: GoodsPriceBean = GoodsPriceBean()

    
    var strikethroughPrice: GoodsPriceBean = GoodsPriceBean()

    
    var goodsDesc = ""

    
    var purchaseModeId = ""

    
    /**
     * Kept as text; type-3 rows show it as it is.
     */
    var num = ""

    
    var stock = ""

    
    var weight = ""

    
    var singleBoxPrice = ""

    
    var wholeTonPrice = ""

    
    var price = ""

    
    var textPrice = ""

    
    var redPrice = ""

    
    var deliveryStationNo = ""

    override fun analysis(jsonObject: JSONObject?) {
        super.analysis(jsonObject)
        // With a null object every field keeps its current value.
        jsonObject?.let {
            // A missing key yields an empty string here, and selected_num yields 0 through optInt.
            productId = it.optString("product_id")
            gid = it.optString("gid")
            subject = it.optString("subject")
            photo = it.optString("photo")
            sourcePrice = it.optString("source_price")
            categoryId = it.optString("category_id")
            // Nested beans are reused and filled in place; an absent object passes null to their
            // analysis.
            priceIcon.analysis(it.optJSONObject("price_icon"))
            goodsDesc = it.optString("goods_desc")
            purchaseModeId = it.optString("purchase_mode_id")
            selectedNum = it.optInt("selected_num")
            num = it.optString("num")
            stock = it.optString("stock")
            weight = it.optString("weight")
            singleBoxPrice = it.optString("single_box_price")
            wholeTonPrice = it.optString("whole_ton_price")
            price = it.optString("price")
            textPrice = it.optString("text_price")
            label.analysis(it.optJSONObject("label"))
            highlightPrice.analysis(it.optJSONObject("highlight_price"))
            strikethroughPrice.analysis(it.optJSONObject("strikethrough_price"))
            redPrice = it.optString("red_price")
            deliveryStationNo = it.optString("delivery_station_no")
        }
    }
}
