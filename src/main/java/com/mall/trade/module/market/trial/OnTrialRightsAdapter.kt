/*
 * Binds each rights item to one row that shows a rounded image, a name and a description.
 */
package com.mall.trade.module.market.trial

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mall.trade.R
import com.mall.trade.module.market.brand.challenge.ManyBrandChallengeRightsItemBean
import com.mall.trade.util.DisplayUtil
import com.mall.trade.util.loadImage
import com.mall.trade.zl.round

class OnTrialRightsAdapter(data: List<ManyBrandChallengeRightsItemBean>) :
    BaseMultiItemQuickAdapter<ManyBrandChallengeRightsItemBean, BaseViewHolder>(data) {

    init {
        // Registers the layout for item type 0, the only type this adapter adds.
        addItemType(0, R.layout.one_off_trial_rights_item_layout)
    }

    override fun convert(viewHolder: BaseViewHolder, item: ManyBrandChallengeRightsItemBean) {
        val imageView = viewHolder.getView<ImageView>(R.id.imageView)
        // The corner radius comes from DisplayUtil.dp2px with 10 and the row's own context. It is
        // applied to the view before the image is requested.
        imageView.round(DisplayUtil.dp2px(viewHolder.itemView.context, 10))
        loadImage(imageView, item.img)

        viewHolder.setText(R.id.desc_view, item.desc)
        viewHolder.setText(R.id.name_view, item.name)
    }

}
