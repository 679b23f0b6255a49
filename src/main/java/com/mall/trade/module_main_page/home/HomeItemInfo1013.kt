/*
 * Models a home page block that holds a list of recommended images plus two single images for the
 * right-top and right-bottom slots, all parsed from the "data" object.
 */
package com.mall.trade.module_main_page.home

import com.alibaba.fastjson.JSONObject
import com.mall.trade.entity.ImageBean
import com.mall.trade.module_main_page.po.HomeInfo

class HomeItemInfo1013 : HomeInfo.HomeBasicModel() {
    val recommendImgList = mutableListOf<ImageBean>()
    val rightTopImg = ImageBean()
    val rightBottomImg = ImageBean()
    override fun analysis(jsonObject: JSONObject?) {
        super.analysis(jsonObject)
        if (jsonObject != null) {
            jsonObject.getJSONObject("data")?.apply {
                // Each element is cast to JSONObject, so an entry that is not an object throws
                // ClassCastException. Entries are appended, so a second analysis call adds to the
                // earlier list.
                getJSONArray("recommend_imgs")?.forEach {
                    val element = ImageBean()
                    element.analysis(it as JSONObject)
                    recommendImgList.add(element)
                }
                rightTopImg.analysis(getJSONObject("right_top_img"))
                rightBottomImg.analysis(getJSONObject("right_bottom_img"))
            }
        }

    }
}
