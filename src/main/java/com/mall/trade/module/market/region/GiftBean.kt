/*
 * Parses one gift entry from JSON into plain text fields and a list of GoodsBean. GiftAdapter
 * displays it, and GoodsDetailsData builds it from its gift_list array.
 */
package com.mall.trade.module.market.region

import com.mall.trade.adpater.GoodsBean
import com.mall.trade.entity.BaseBean

import org.json.JSONObject

internal class GiftBean : BaseBean() {

    var title = ""
    var name = ""
    var label = ""
    var num = ""

    val goodsList = mutableListOf<GoodsBean>()

    /**
     * A missing key becomes an empty string through optString. A missing goods_list array leaves
     * goodsList as it was.
     */
    override fun analysis(item: JSONObject?) {
        super.analysis(item)
        item?.let {
            title = it.optString("title")
            name = it.optString("name")
            label = it.optString("label")
            num = it.optString("num")

            val json = it.optJSONArray("goods_list")
            json?.let { array ->
                for (i in 0 until array.length()) {
                    // Goods are appended without clearing first, so calling analysis twice on one
                    // instance duplicates them.
                    goodsList.add(
                        GoodsBean().apply {
                            // getJSONObject throws if an array element is not a JSON object.
                            analysis(array.getJSONObject(i))
                        }
                    )
                }
            }

        }
    }
}
