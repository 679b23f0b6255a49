/*
 * Parses a goods content block: after the shared base fields, it reads the completion tip and the
 * goods_info photo, subject, price and gid, all nested under the data object.
 */
package com.mall.trade.module.market.reward

import com.alibaba.fastjson.JSONObject
import com.mall.trade.entity.ImageBean

// 内容模块--商品
class RewardTaskContentItem1001 : RewardTaskContentItemBase(1001) {
    var completeTips = ""
    var photo = ImageBean()
    var subject = ""
    var price = ""
    var gid = ""
    override fun analysis(jsonObject: JSONObject?) {
        super.analysis(jsonObject)
        jsonObject?.run {
            getJSONObject("data")?.run {
                completeTips = getString("complete_tips") ?: ""
                // When goods_info is absent, photo, subject, price and gid keep their previous
                // values.
                getJSONObject("goods_info")?.let {
                    photo.analysis(it.getJSONObject("photo"))
                    subject = it.getString("subject") ?: ""
                    price = it.getString("price") ?: ""
                    gid = it.getString("gid") ?: ""
                }
            }
        }
    }
}
