/*
 * Parses a gift detail response from a JSONObject into flat fields plus a list for display.
 * analysis() lets the base class read its part first, then copies the top-level fields. It then
 * fills dataList with a leading item built with 1 that holds price, subject and every photo_arr
 * URL, followed by one item per detail_img URL.
 */
package com.mall.trade.module.market.brand.challenge

import com.mall.trade.entity.ImageBean
import com.mall.trade.mvp_base.listener.BaseBackBean
import org.json.JSONObject

/**
 * 礼包详情数据
 */
class ChallengeGiftDetailBean : BaseBackBean() {

    /**
     * This list is never cleared here, so each call to analysis appends another leading item and
     * another set of detail images.
     */
    val dataList: MutableList<ChallengeGiftDetailItemBean> = ArrayList()
    var activityId: String? = null
    var gid: String? = null
    var challengeType: String? = null
    var subject: String? = null
    var price: String? = null
    var stockNum: String? = null
    var canReceive: Boolean = false
    var params: String? = null
    var cateName: String? = null
    override fun analysis(jsonObject: JSONObject?) {
        super.analysis(jsonObject)
        if (jsonObject == null) return
        activityId = jsonObject.optString("activity_id")
        gid = jsonObject.optString("gid")
        challengeType = jsonObject.optString("challenge_type")
        subject = jsonObject.optString("subject")
        price = jsonObject.optString("price")
        stockNum = jsonObject.optString("stock_num")
        // canReceive is true only for the exact string "1"; "0", "true" or a missing key all give
        // false.
        canReceive = "1" == jsonObject.optString("can_receive")
        params = jsonObject.optString("params")
        cateName = jsonObject.optString("cate_name")

        // The leading item goes in first, so detail images start at index 1; three detail_img
        // entries give four items in total.
        dataList.add(ChallengeGiftDetailItemBean(1).apply {
            price = jsonObject.optString("price")
            subject = jsonObject.optString("subject")
            val optJSONArray = jsonObject.optJSONArray("photo_arr")
            if (optJSONArray != null) {
                val length = optJSONArray.length()
                for (i in 0 until length) {
                    photoList.add(ImageBean().apply {
                        img_url = optJSONArray.optString(i)
                    })
                }
            }
        })
        // A missing or non-array detail_img skips the loop and leaves only the leading item.
        val optJSONArray = jsonObject.optJSONArray("detail_img")
        if (optJSONArray != null) {
            val length = optJSONArray.length()
            for (i in 0 until length) {
                dataList.add(ChallengeGiftDetailItemBean().apply {
                    photoList.add(ImageBean().apply {
                        img_url = optJSONArray.optString(i)
                    })
                })
            }
        }
    }
}
