/*
 * Binds each platform right to one grid cell layout, loading its image and setting its name and
 * description.
 */
package com.mall.trade.module.market.brand.challenge

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mall.trade.R
import com.mall.trade.util.loadImage

/**
 * Grid of platform rights; a tap is handled by the screen's item click listener.
 */
class ManyBrandChallengeRightsAdapter(data: ArrayList<ManyBrandChallengeRightsItemBean>) :
    BaseMultiItemQuickAdapter<ManyBrandChallengeRightsItemBean, BaseViewHolder>(data) {

    init {
        // Every rights item reports type 0, so this one layout serves all cells.
        addItemType(0, R.layout.one_off_trial_rights_item_layout)
    }

    override fun convert(helper: BaseViewHolder, item: ManyBrandChallengeRightsItemBean) {
        helper.getView<ImageView>(R.id.imageView).loadImage(item.img)
        helper.setText(R.id.name_view, item.name)
        helper.setText(R.id.desc_view, item.desc)
    }
}
