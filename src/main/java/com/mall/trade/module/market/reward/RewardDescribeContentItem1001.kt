/*
 * Parses a coupon row: complete_tips comes from the data object, and photo, subject, price, gid
 * and tips come from data.goods_info. Any missing string stays empty.
 */
package com.mall.trade.module.market.reward

import com.alibaba.fastjson.JSONObject
import com.mall.trade.entity.ImageBean

internal class RewardDescribeContentItem1001() : RewardDescribeContentItemBase(1001) {

    var completeTips = ""//：完成提示内容
    var subject = ""//：优惠券标题
    var price = ""//：优惠券价格
    var gid = ""//：优惠券gid，点击时调用购买优惠券接口
    var tips = ""//：优惠券下单二次对话框提示文字
    var photo = ImageBean()
    /**
     * A null jsonObject, data or goods_info leaves the earlier values in place, so gid can stay
     * empty.
     */
    override fun analysis(jsonObject: JSONObject?) {
        super.analysis(jsonObject)
        jsonObject?.let { data ->
            data.getJSONObject("data")?.let {
                completeTips = it.getString("complete_tips")?:""
                it.getJSONObject("goods_info")?.let {
                    photo.analysis(it.getJSONObject("photo"))
                    subject = it.getString("subject")?:""
                    price = it.getString("price")?:""
                    gid = it.getString("gid")?:""
                    tips = it.getString("tips")?:""
                }
            }
        }
    }
}
