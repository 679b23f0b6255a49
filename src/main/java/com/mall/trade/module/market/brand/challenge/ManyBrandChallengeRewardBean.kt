package com.mall.trade.module.market.brand.challenge

import com.alibaba.fastjson.annotation.JSONField

/**
 * 颁奖奖励: the gifts that may be received and the link to the receive history.
 */
class ManyBrandChallengeRewardBean {
    /**
     * 前缀文字
     */
    var text: String? = ""

    /**
     * Each gift kind with its count; read-only so fastjson fills this list in place.
     */
    val list: MutableList<RewardItem> = ArrayList()

    /**
     * jumpText labels the link to the receive history, and jumpData is where that link leads.
     */
    @JSONField(name = "jump_text")
    var jumpText: String? = ""

    @JSONField(name = "jump_data")
    var jumpData: String? = ""

    /**
     * 问号说明的跳转地址
     */
    var tips: String? = ""

    /**
     * One gift kind and its count, both kept as text exactly as the server sends them.
     */
    class RewardItem {
        @JSONField(name = "reward_name")
        var rewardName: String? = ""

        @JSONField(name = "reward_value")
        var rewardValue: String? = ""
    }
}
