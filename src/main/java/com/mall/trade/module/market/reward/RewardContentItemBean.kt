/*
 * Holds one incentive project card as parsed by fastjson: the ad image, the status corner image
 * and the text fields. Every card reports item type 0.
 */
package com.mall.trade.module.market.reward

import com.alibaba.fastjson.annotation.JSONField
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.mall.trade.entity.ImageBean

/**
 * One incentive project card of the list.
 */
class RewardContentItemBean : MultiItemEntity {
    override fun getItemType(): Int = 0

    /**
     * 项目广告图
     */
    @JSONField(name = "adv_img")
    var advImg: ImageBean? = null

    /**
     * 状态角标
     */
    var img: ImageBean? = null
    var label: String? = ""
    var name: String? = ""
    var date: String? = ""
    var desc: String? = ""
    var project_type_name: String? = ""
    var jump_url: String? = ""
}
