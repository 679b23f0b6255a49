/*
 * Parses one subcategory JSON object into its cate, brand id, name and selected flag, after the
 * base fields.
 */
package com.mall.trade.module_main_page.activity

import com.mall.trade.entity.BaseBean
import org.json.JSONObject

/**
 * @Description: Category child element data
 */
class CateChildBean : BaseBean() {

    var cate: String = ""
    var brandId: String = ""
    var name: String = ""

    override fun analysis(jsonObject: JSONObject?) {
        super.analysis(jsonObject)
        jsonObject?.run {
            // getString throws JSONException when a key is missing, so cate, brand_id and name are
            // all required.
            cate = getString("cate")
            brandId = getString("brand_id")
            name = getString("name")
            // Only an is_selected of 1 marks the child selected, and any other number leaves it
            // false.
            seleted = 1 == getInt("is_selected")
        }
    }
}
