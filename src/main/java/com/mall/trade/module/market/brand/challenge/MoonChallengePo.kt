package com.mall.trade.module.market.brand.challenge

import com.alibaba.fastjson.annotation.JSONField
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.mall.trade.entity.TipBean
import com.mall.trade.module_goods_detail.beans.BaseResult

/**
 * Answer of one month's challenge (and of the completion reward detail): the goods reached, the
 * threshold line and the tip shown when nothing was reached.
 */
class MoonChallengePo : BaseResult() {
    var data: DataBean? = null

    class DataBean {
        /**
         * 奖励金额 (completion reward detail only)
         */
        var amount: String? = ""
        /**
         * Null or empty when nothing was reached; MoonChallengeRewardView then shows tips in place
         * of the grid.
         */
        var list: List<ItemBean>? = null
        /**
         * An empty or missing text hides the threshold line in the reward card.
         */
        var threshold: ThresholdBean? = null
        var tips: TipBean? = null
    }

    class ThresholdBean {
        var text: String? = ""

        @JSONField(name = "stage_text")
        var stageText: String? = ""
        var icon: String? = ""
    }

    /**
     * One goods card of the month.
     */
    class ItemBean : MultiItemEntity {
        /**
         * Always 0, the only type MoonChallengeAdapter registers.
         */
        override fun getItemType(): Int = 0

        @JSONField(name = "sub_title")
        var subTitle: String? = ""
        var title: String? = ""
        var name: String? = ""

        @JSONField(name = "num_text")
        var numText: String? = ""
    }
}
