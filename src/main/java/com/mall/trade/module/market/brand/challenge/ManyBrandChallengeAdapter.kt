/*
 * Binds each "my challenge" entry to a row. Each row gets an image, a description, a name, a title
 * colour and rounded background chosen by stage, and a click that opens the entry's jump_data
 * through UrlHandler. Only view type 0 is registered, and every
 * ManyBrandChallengeMyChallengeItemBean reports 0, so all rows share one layout.
 */
package com.mall.trade.module.market.brand.challenge

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mall.trade.R
import com.mall.trade.util.DisplayUtil
import com.mall.trade.util.UrlHandler
import com.mall.trade.util.loadImage
import com.mall.trade.view.ItemClickListener
import com.mall.trade.zl.backgroundColor

class ManyBrandChallengeAdapter(data: ArrayList<ManyBrandChallengeMyChallengeItemBean>) :
    BaseMultiItemQuickAdapter<ManyBrandChallengeMyChallengeItemBean, BaseViewHolder>(data) {

    init {
        addItemType(0, R.layout.many_brand_challenge_my_item_layout)
    }

    var itemClickListener: ItemClickListener<ManyBrandChallengeMyChallengeItemBean>? = null

    override fun convert(helper: BaseViewHolder, data: ManyBrandChallengeMyChallengeItemBean) {
        // A null img still calls loadImage, with an empty URL.
        helper.getView<ImageView>(R.id.imageView).loadImage(data.img?.img_url ?: "")
        helper.setText(R.id.titleView, data.desc)
        helper.setText(R.id.nameView, data.name)
        helper.getView<View>(R.id.root_view).let {
            val context = it.context
            // stage is a nullable Int. Null or any value outside 0 to 3 matches no branch, so the
            // title colour and background stay as the recycled view last had them.
            when (data.stage) {
                0 -> {
                    helper.setTextColor(R.id.titleView, Color.parseColor("#333333"))
                    it.backgroundColor(
                        8F,
                        Color.parseColor("#33E8E8E8"), DisplayUtil.dp2px(context, 0),
                        Color.parseColor("#E8E8E8")
                    )
                }
                // Stage 1 is the only branch that passes 1 dp as the third backgroundColor
                // argument; the other stages pass 0 dp.
                1 -> {
                    helper.setTextColor(R.id.titleView, Color.parseColor("#FF4E38"))
                    it.backgroundColor(
                        8F,
                        Color.parseColor("#FFDCD7"), DisplayUtil.dp2px(context, 1),
                        Color.parseColor("#FF4E38")
                    )
                }
                2 -> {
                    helper.setTextColor(R.id.titleView, Color.parseColor("#30AA56"))
                    it.backgroundColor(
                        8F,
                        Color.parseColor("#333AC666"), DisplayUtil.dp2px(context, 0),
                        Color.parseColor("#3AC666")
                    )
                }
                3 -> {
                    helper.setTextColor(R.id.titleView, Color.parseColor("#D45AEF"))
                    it.backgroundColor(
                        8F,
                        Color.parseColor("#33D35AEE"), DisplayUtil.dp2px(context, 0),
                        Color.parseColor("#D35AEE")
                    )
                }
            }
        }
        // This listener is replaced on every bind, so a recycled row always opens the jump_data of
        // the item it currently shows.
        helper.itemView.setOnClickListener {
            UrlHandler.handleJumpUrl(it.context, data.jump_data, "")
        }
    }
}
