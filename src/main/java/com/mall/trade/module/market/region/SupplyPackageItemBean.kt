/*
 * Fills one supply package entry from a JSON object: fields are read as strings, and the selected
 * and selectable flags become true only when their field is exactly the string "1". Each element
 * of goods_list is parsed into a GoodsBean and appended to goodsList.
 */
package com.mall.trade.module.market.region

import com.mall.trade.adpater.GoodsBean
import com.mall.trade.entity.BaseBean
import com.mall.trade.entity.ImageBean

import org.json.JSONObject

internal class SupplyPackageItemBean : BaseBean() {

    var materialKitId = ""
    var ruleId = ""
    var materialDesc = ""
    var recommendReason = ""
    var materialImg = ImageBean()
    var num = ""
    var modeId = ""
    var presentType = ""
    /**
     * Starts true, but analysis sets it to false whenever a non-null object lacks selectable or
     * holds anything other than "1".
     */
    var selectable = true

    val goodsList: MutableList<GoodsBean> = arrayListOf()

    override fun analysis(jsonObject: JSONObject?) {
        super.analysis(jsonObject)
        jsonObject?.let { obj ->
            materialKitId = obj.optString("material_kit_id")
            num = obj.optString("num")
            ruleId = obj.optString("rule_id")
            recommendReason = obj.optString("recommend_reason")
            materialImg.analysis(obj.optJSONObject("material_img"))
            materialDesc = obj.optString("material_desc")
            modeId = obj.optString("mode_id")
            presentType = obj.optString("present_type")
            seleted = "1" == obj.optString("selected")
            selectable = "1" == obj.optString("selectable")

            // Goods are appended, not replaced, so a second analysis call adds to the earlier
            // entries; a missing array leaves the list as it is.
            obj.optJSONArray("goods_list")?.let { arry ->
                val len = arry.length()
                for (i in 0 until len) {
                    GoodsBean().apply {
                        analysis(arry.getJSONObject(i))
                    }.also {
                        goodsList.add(it)
                    }
                }
            }
        }
    }
}
