/*
 * Holds the "my challenge" section: icon, title, cycle, description, optional tips, and a list of
 * entries of the type that ManyBrandChallengeAdapter binds.
 */
package com.mall.trade.module.market.brand.challenge

import com.mall.trade.entity.ImageBean
import com.mall.trade.entity.TipBean

class ManyBrandChallengeMyChallengeBean {
    /**
     * 图标
     */
    var icon: ImageBean? = null

    /**
     * 我的挑战标题
     */
    var title: String? = ""

    /**
     * 挑战周期
     */
    var cycle: String? = ""

    /**
     * 挑战描述
     */
    var desc: String? = ""

    var list: List<ManyBrandChallengeMyChallengeItemBean>? = null
    var tips: TipBean? = null
}
