/*
 * Parses one top-level category into its brand, name, logo and selected flag, then builds a
 * CateChildBean for each child_list entry. getSelectedCate later scans those children for the
 * chosen subcategory.
 */
package com.mall.trade.module_main_page.activity

import com.mall.trade.entity.BaseBean
import org.json.JSONObject

/**
 * @Description: Category data bean
 */
class CateItemBean : BaseBean() {

    var brandId: String = ""
    var cate: String = ""
    var name: String = ""
    var logo: String = ""

    /**
     * Only analysis fills this list and nothing clears it, so parsing twice into one instance
     * appends the children again.
     */
    val childList = mutableListOf<CateChildBean>()

    override fun analysis(jsonObject: JSONObject?) {
        super.analysis(jsonObject)
        jsonObject?.run {
            brandId = getString("brand_id") ?: ""
            cate = getString("cate")
            name = getString("name")
            logo = getString("logo")

            val tSeleted = getInt("is_selected")
            seleted = 1 == tSeleted

            // optJSONArray yields null when child_list is absent or is not an array, which leaves
            // childList empty.
            optJSONArray("child_list")?.let {
                for (index in 0 until it.length()) {
                    val tChildBean = CateChildBean()
                    tChildBean.analysis(it.getJSONObject(index))
                    childList.add(tChildBean)
                }
            }
        }
    }

    /**
     * Get the currently selected subcategory
     */
    fun getSelectedCate(): CateChildBean? {
        // Returns the first child whose seleted flag is true, and returns null when no child is
        // selected or the list is empty.
        for (bean in childList) {
            if (bean.seleted) {
                return bean
            }
        }
        return null
    }
}
