/*
 * Adds no fields of its own and leaves all parsing to BaseBean.analysis.
 */
package com.mall.trade.module_main_page.activity

import com.mall.trade.entity.BaseBean
import org.json.JSONObject

/**
 * @Description: Classification data
 */
class CateDataBean : BaseBean() {

    override fun analysis(jsonObject: JSONObject?) {
        super.analysis(jsonObject)
    }
}
