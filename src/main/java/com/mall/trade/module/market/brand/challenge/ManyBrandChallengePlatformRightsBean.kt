/*
 * Platform rights of a challenge as read by fastjson: the current stage text, a link to next
 * month's rights and the list of rights.
 */
package com.mall.trade.module.market.brand.challenge

import com.alibaba.fastjson.annotation.JSONField
import com.mall.trade.entity.TargetBean

/**
 * 平台权益
 */
class ManyBrandChallengePlatformRightsBean {
    /**
     * 当前阶段
     */
    @JSONField(name = "current_stage")
    var currentStage: String? = ""

    /**
     * 查看下月权益
     */
    @JSONField(name = "view_next_month_rights")
    var viewNextMonthRights: TargetBean? = null

    var rights: List<ManyBrandChallengeRightsItemBean>? = null
}
