/*
 * Parses one registration form entry: its type ("text", "pic" or "video"), title, qualifications
 * id and tips. Uploaded media become MediaBean objects in mediaList. Each "imgs" URL becomes a
 * bean with only img_url set, and each "videos" object becomes a bean with itemType 1 plus cover
 * and video URLs. Both kinds share mediaList, which the activity hands to the picker and reads
 * when submitting. videoList, imgs and videos are not filled here.
 */
package com.mall.trade.module.market.reward

import com.alibaba.fastjson.JSONObject
import com.mall.trade.entity.MediaBean

class RewardRegistrationItemModel {
    var type: String? = "" //  类型。文本：text; 图片：pic; 视频：video
    var title: String? = "" //  资质文件标题名称
    var qualificationsId: String? = ""
    var tips: String? = "" // 提示

    var mediaList = mutableListOf<MediaBean>()
    var videoList = mutableListOf<MediaBean>()
    var imgs = mutableListOf<String>()
    var videos = mutableListOf<String>()

    fun analysis(jsonObject: JSONObject?) {
        // A null argument leaves every field at its default.
        jsonObject?.apply {
            type = getString("type")
            title = getString("title")
            qualificationsId = getString("qualifications_id")
            tips = getString("tips")

            getJSONArray("imgs")?.let {
                it.forEach { img ->
                    mediaList.add(MediaBean().apply {
                        // Each element is converted with toString, so a non-string entry is stored
                        // in its string form.
                        img_url = img.toString()
                    })
                }
            }

            getJSONArray("videos")?.let {
                (0 until it.size).map { i ->
                    val obj = it.getJSONObject(i)
                    MediaBean().apply {
                        // Only video beans get itemType 1; image beans keep MediaBean's default.
                        itemType = 1
                        img_url = obj.getString("img_url")
                        videoUrl = obj.getString("video_url")
                    }.apply {
                        mediaList.add(this)
                    }
                }
            }
        }
    }
}
