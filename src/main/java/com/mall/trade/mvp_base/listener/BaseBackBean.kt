/*
 * Base for response payload beans, holding a client-side selection flag and the outer message,
 * with an overridable analysis hook that reads page_title from the JSON.
 */
package com.mall.trade.mvp_base.listener

import org.json.JSONException
import org.json.JSONObject

open class BaseBackBean {


    var seleted: Boolean = false //用户选中商品后返回的字段，不从后台获取

    /***
     * 此字段用于解决页面返回数据中外层与内层的message问题
     */
    var message: String? = null

    var pageTitle: String = ""

    /***
     * 此函数为解析类型，继承此方法，解析未写在JsonObject中的
     */
    @Throws(JSONException::class)
    open fun analysis(jsonObject: JSONObject?) {
        if (jsonObject != null) {
            pageTitle = jsonObject.optString("page_title")
        }
    }

}
