/*
 * Parses the condition response into a list of categories, building and parsing one CateItemBean
 * for each cate_list entry in array order.
 */
package com.mall.trade.module_main_page.activity

import com.mall.trade.mvp_base.listener.BaseBackBean
import org.json.JSONException
import org.json.JSONObject

class CondDataBean : BaseBackBean() {

    val cateList = mutableListOf<CateItemBean>()

    @Throws(JSONException::class)
    override fun analysis(jsonObject: JSONObject?) {
        super.analysis(jsonObject)
        jsonObject?.run {
            // A missing cate_list leaves cateList empty, while an entry that is not an object
            // makes getJSONObject throw JSONException.
            optJSONArray("cate_list")?.let {
                for (index in 0 until it.length()) {
                    val tAreaBean = CateItemBean()
                    tAreaBean.analysis(it.getJSONObject(index))
                    cateList.add(tAreaBean)
                }
            }

        }
    }

}
