/*
 * Extends the image item with video addresses read from JSON and applies the requested item type
 * after the parent is built.
 */
package com.mall.trade.entity

import com.alibaba.fastjson.JSONObject

class MediaBean @JvmOverloads constructor(itemType: Int = 0) : ImageBean() {

    init {
        setItemType(itemType)
    }

    //视频地址
    var videoUrl: String = ""

    //短视频地址
    var shortVideoUrl : String = ""

    public override fun analysis(jsonObject: JSONObject?) {
        super.analysis(jsonObject)

        // A null object or a missing key leaves videoUrl empty, not null.
        videoUrl = jsonObject?.getString("video_url") ?: ""


    }
}
