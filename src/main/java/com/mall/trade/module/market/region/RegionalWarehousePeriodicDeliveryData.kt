/*
 * Parses the periodic-delivery list reply: first the inherited fields, then the page title, then
 * each element of "list" as a GoodsBean.
 */
package com.mall.trade.module.market.region

import com.mall.trade.adpater.GoodsBean
import com.mall.trade.mvp_base.listener.BaseBackBean
import org.json.JSONException
import org.json.JSONObject

/**
 * ======================================================================
 *
 * 描述：周期配送数据
 *
 * ======================================================================
 */
class RegionalWarehousePeriodicDeliveryData: BaseBackBean() {

    val list = mutableListOf<GoodsBean>()

    @Throws(JSONException::class)
    override fun analysis(jsonObject: JSONObject?) {
        super.analysis(jsonObject)
        jsonObject?.run {
            pageTitle = optString("page_title")

            // A missing "list" leaves the list empty. An element that is not an object makes
            // getJSONObject throw the declared JSONException. Each item is built as GoodsBean(1)
            // and parses its own object.
            optJSONArray("list")?.run {
                (0 until length()).forEach { index ->
                    val itemObject = getJSONObject(index)
                    list.add(GoodsBean(1).also {
                        it.analysis(itemObject)
                    })
                }
            }
        }
    }

}
