/*
 * Models a home page block whose "data" is an array of images, kept in dataList, with their widths
 * summed into totalWidth.
 */
package com.mall.trade.module_main_page.home

import com.alibaba.fastjson.JSONObject
import com.mall.trade.entity.ImageBean
import com.mall.trade.module_main_page.po.HomeInfo

class HomeItemInfo1014 : HomeInfo.HomeBasicModel() {
    val dataList = mutableListOf<ImageBean>()
    var totalWidth = 0
    override fun analysis(jsonObject: JSONObject?) {
        super.analysis(jsonObject)
        if (jsonObject != null) {
            // getString returns the value's JSON text, so only an array passes the "[" check; any
            // other form leaves dataList empty and totalWidth at 0.
            jsonObject.getString("data")?.also {
                if (it.startsWith("[")) {
                    val parseArray = JSONObject.parseArray(jsonObject.getString("data"), ImageBean::class.java)
                    dataList.addAll(parseArray)
                    // img_size is "WIDTHxHEIGHT"; sum up the widths
                    for (imageBean in dataList) {
                        // For example, sizes "750x300" and "375x300" give 750 + 375 = 1125. A
                        // missing img_size throws NullPointerException at !!, and the sum is not
                        // reset between calls.
                        totalWidth += imageBean.img_size!!.split("x")[0].toInt()
                    }
                }
            }
        }
    }
}
