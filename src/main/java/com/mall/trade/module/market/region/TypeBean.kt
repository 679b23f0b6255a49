/*
 * Parses one category from JSON into cid and cname, plus a goods list that holds each goods_list
 * element built as GoodsBean(0).
 */
package com.mall.trade.module.market.region

import com.mall.trade.adpater.GoodsBean
import com.mall.trade.entity.BaseBean

import org.json.JSONObject

internal class TypeBean : BaseBean() {

    var cid = ""
    var cname = ""
    val list: MutableList<GoodsBean> = arrayListOf()

    override fun analysis(jsonObject: JSONObject?) {
        super.analysis(jsonObject)
        jsonObject?.let { obj ->
            cid = obj.optString("cid")
            cname = obj.optString("cname")
            // A missing or non-array goods_list leaves list untouched, and elements are appended,
            // so calling analysis twice on the same bean adds to the earlier entries.
            obj.optJSONArray("goods_list")?.let { donationGoodsList ->
                val len = donationGoodsList.length()
                for (i in 0 until len) {
                    val jsonObject1 = donationGoodsList.getJSONObject(i)
                    GoodsBean(0).apply {
                        analysis(jsonObject1)
                    }.let {
                        list.add(it)
                    }
                }
            }
        }
    }
}
