/*
 * Holds the header data for the regional warehouse screen, parsed from one JSON object. It reads
 * the nested "name" and "desc" blocks, the station number, the main and suspend images, and the
 * "suspend_list" array of images.
 */
package com.mall.trade.module.market.region

import com.mall.trade.entity.ImageBean
import com.mall.trade.mvp_base.listener.BaseBackBean
import org.json.JSONObject

class RegionalWarehouseHeaderInfoBean: BaseBackBean() {

    var nameContent = ""
    var nameIcon = ImageBean()
    var nameBgColor = ""
    var nameFontColor = ""
    var descContent = ""
    var descFontColor = ""
    var deliveryStationNo = ""
    var img = ImageBean()
    var suspend = ImageBean()
    val suspendList: MutableList<ImageBean> = mutableListOf()

    override fun analysis(jsonObject: JSONObject?) {
        super.analysis(jsonObject)
        jsonObject?.let {
            // If "name" or "desc" is absent, the related fields keep their earlier values, which
            // are the empty-string or new-ImageBean defaults on first use.
            it.optJSONObject("name")?.let { obj ->
                nameContent = obj.optString("content")
                nameIcon.analysis(obj.optJSONObject("icon"))
                nameBgColor = obj.optString("bg_color")
                nameFontColor = obj.optString("font_color")
            }
            it.optJSONObject("desc")?.let { obj ->
                descContent = obj.optString("content")
                descFontColor = obj.optString("font_color")
            }
            deliveryStationNo = it.optString("delivery_station_no")
            // img and suspend are parsed in place with whatever optJSONObject returns, including
            // null when the key is missing.
            img.analysis(it.optJSONObject("img"))
            suspend.analysis(it.optJSONObject("suspend"))
            // suspendList is appended to and never cleared, so repeated analysis calls build up
            // duplicate images.
            it.optJSONArray("suspend_list")?.let { array ->
                for (i in 0 until array.length()) {
                    suspendList.add(ImageBean().apply {
                        // optJSONObject(i) returns null for a non-object element, and that null is
                        // passed straight into ImageBean.analysis.
                        analysis(array.optJSONObject(i))
                    })
                }
            }
        }
    }

}
