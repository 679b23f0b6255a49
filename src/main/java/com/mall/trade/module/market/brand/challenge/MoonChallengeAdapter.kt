package com.mall.trade.module.market.brand.challenge

import android.graphics.Color
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mall.trade.R

/**
 * Goods cards of one month's challenge. Type "2" shows the count in orange, the others in red,
 * as the challenge pages colour their buttons.
 */
class MoonChallengeAdapter(data: ArrayList<MoonChallengePo.ItemBean>) :
    BaseMultiItemQuickAdapter<MoonChallengePo.ItemBean, BaseViewHolder>(data) {

    init {
        addItemType(0, R.layout.view_moon_challenge_item_layout)
    }

    private var challengeType: String? = ""

    /**
     * Every card is redrawn, because the count colour depends on the challenge type rather than on
     * the item.
     */
    fun setChallengeType(challengeType: String?) {
        this.challengeType = challengeType
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: MoonChallengePo.ItemBean) {
        helper.setText(R.id.subTitleView, item.subTitle)
        helper.setText(R.id.titleView, item.title)
        helper.setText(R.id.nameView, item.name)
        helper.setText(R.id.numTextView, item.numText)
        // The colour is picked at bind time, so a type set after the data still recolours the
        // cards through notifyDataSetChanged.
        helper.setTextColor(
            R.id.numTextView,
            Color.parseColor(if ("2" == challengeType) "#FF8C2E" else "#FF4E38")
        )
    }
}
