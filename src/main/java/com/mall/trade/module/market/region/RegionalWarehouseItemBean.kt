/*
 * Parses one group entry into a single MaterialKitBean, taken from the "material_kit" object, and
 * a list of GoodsBean(2) rows, taken from "goods_list". Missing keys leave the list empty.
 * Repeated analysis calls append to goodsList rather than replacing it.
 */
package com.mall.trade.module.market.region

import com.mall.trade.adpater.GoodsBean
import com.mall.trade.entity.BaseBean
import org.json.JSONObject

class RegionalWarehouseItemBean: BaseBean() {

    val materialKitBean = MaterialKitBean()
    val goodsList: MutableList<BaseBean> = mutableListOf()

    override fun analysis(jsonObject: JSONObject?) {
        super.analysis(jsonObject)
        jsonObject?.let {
            materialKitBean.analysis(it.optJSONObject("material_kit"))
            it.optJSONArray("goods_list")?.let { subArray ->
                for (i in 0 until subArray.length()) {
                    goodsList.add(GoodsBean(2).apply {
                        // getJSONObject throws if an element of goods_list is not a JSON object.
                        analysis(subArray.getJSONObject(i))
                    })
                }
            }
        }
    }

}
