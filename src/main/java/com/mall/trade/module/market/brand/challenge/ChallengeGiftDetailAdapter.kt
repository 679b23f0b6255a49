/*
 * Binds the gift detail rows to two layouts by item type. Type 1 fills the price, the subject and
 * a photo banner built from the whole photo list; any other type shows the first photo of its list
 * in a single image view.
 */
package com.mall.trade.module.market.brand.challenge

import android.widget.ImageView
import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mall.trade.R
import com.mall.trade.module_goods_detail.utils.NetworkImageHolderView
import com.mall.trade.util.loadImage

/**
 * Gift detail rows: the type-1 header with its photo banner, then one image per detail picture.
 */
class ChallengeGiftDetailAdapter(data: ArrayList<ChallengeGiftDetailItemBean>) :
    BaseMultiItemQuickAdapter<ChallengeGiftDetailItemBean, BaseViewHolder>(data) {

    init {
        addItemType(1, R.layout.item_challenge_gift_detail_item_head_layout)
        addItemType(0, R.layout.item_challenge_gift_detail_item_image_layout)
    }

    override fun convert(helper: BaseViewHolder, item: ChallengeGiftDetailItemBean) {
        if (item.itemType == 1) {
            helper.setText(R.id.priceView, item.price)
            helper.setText(R.id.subjectView, item.subject)
            // Banner pages are built from the photo URLs, with a null URL turned into an empty
            // string so each photo keeps its page.
            helper.getView<ConvenientBanner<String>>(R.id.bannerView)
                .setPages(CBViewHolderCreator { NetworkImageHolderView() }, item.photoList.map { it.img_url ?: "" })
        } else {
            // Only the first photo is shown; an empty list passes null to loadImage.
            helper.getView<ImageView>(R.id.image_view).loadImage(item.photoList.firstOrNull())
        }
    }
}
