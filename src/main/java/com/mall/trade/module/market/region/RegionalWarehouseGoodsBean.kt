/*
 * Flattens the response's "data" array into one list of mixed BaseBean rows. For each group, a
 * non-empty "material_kits" array adds a single MaterialKitBean holding all kit items, followed by
 * the group's goods. Otherwise only the goods are added. For example, [{material_kits:[a,b],
 * goods_list:[g1]}, {goods_list:[g2,g3]}] gives [kit(a,b), g1, g2, g3].
 */
package com.mall.trade.module.market.region

import com.mall.trade.adpater.GoodsBean
import com.mall.trade.entity.BaseBean
import com.mall.trade.mvp_base.listener.BaseBackBean
import org.json.JSONObject

class RegionalWarehouseGoodsBean: BaseBackBean() {

    /**
     * The list is never cleared, so calling analysis twice on the same instance appends a second
     * copy.
     */
    val list: MutableList<BaseBean> = mutableListOf()

    override fun analysis(jsonObject: JSONObject?) {
        super.analysis(jsonObject)
        jsonObject?.optJSONArray("data")?.let { array ->
            for (i in 0 until array.length()) {
                // getJSONObject throws a JSONException if an element is not an object, which stops
                // parsing of the rest of the array.
                val jsonObj = array.getJSONObject(i)
                val subArray = jsonObj.optJSONArray("material_kits")
                if (subArray != null && subArray.length() > 0) {
                    list.add(MaterialKitBean().apply {
                        for (j in 0 until subArray.length()) {
                            this.list.add(MaterialKitItemBean().apply {
                                analysis(subArray.getJSONObject(j))
                            })
                        }
                    })
                    jsonObj.optJSONArray("goods_list")?.let { goodsArray ->
                        for (j in 0 until goodsArray.length()) {
                            // Goods rows are always built as GoodsBean(2), in both branches.
                            list.add(GoodsBean(2).apply {
                                analysis(goodsArray.getJSONObject(j))
                            })
                        }
                    }
                } else {
                    jsonObj.optJSONArray("goods_list")?.let { goodsArray ->
                        for (j in 0 until goodsArray.length()) {
                            list.add(GoodsBean(2).apply {
                                analysis(goodsArray.getJSONObject(j))
                            })
                        }
                    }
                }
            }
        }
    }

}
