package com.mall.trade.module.market.brand.challenge

import com.alibaba.fastjson.annotation.JSONField
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.mall.trade.entity.ImageBean

/**
 * One platform right: image, name, description and where a tap leads.
 */
class ManyBrandChallengeRightsItemBean : MultiItemEntity {
    /**
     * Always 0, the only type ManyBrandChallengeRightsAdapter registers a layout for.
     */
    override fun getItemType(): Int = 0

    var img: ImageBean? = null
    var name: String? = ""
    var desc: String? = ""

    @JSONField(name = "jump_data")
    var jumpData: String? = ""
}
