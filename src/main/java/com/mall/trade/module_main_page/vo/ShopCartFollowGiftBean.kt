/*
 * Holds the follow-gift response as a header, a body list of gift bags and a footer, filled by
 * fastjson through the JSONField names or by analysis. analysis runs the base class step first,
 * then takes each section as text from the org.json object and parses it with fastjson into its
 * bean type.
 */
package com.mall.trade.module_main_page.vo

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.annotation.JSONField
import com.mall.trade.mvp_base.listener.BaseBackBean

import org.json.JSONException
import org.json.JSONObject

class ShopCartFollowGiftBean : BaseBackBean() {

    @JSONField(name = "header")
    var header: ShopCartFollowGiftHeaderBean? = null

    @JSONField(name = "body")
    var body: List<ShopCartFollowGiftGiftBagInfo>? = null

    @JSONField(name = "footer")
    var footer: ShopCartFollowGiftFooterInfo? = null

    @Throws(JSONException::class)
    override fun analysis(jsonObject: JSONObject?) {
        super.analysis(jsonObject)
        // A null jsonObject leaves all three sections as they were.
        jsonObject?.let {
            header = JSON.parseObject(it.optString("header"), ShopCartFollowGiftHeaderBean::class.java)
            footer = JSON.parseObject(it.optString("footer"), ShopCartFollowGiftFooterInfo::class.java)
            body = JSON.parseArray(it.optString("body"), ShopCartFollowGiftGiftBagInfo::class.java)
        }
    }

}
