/*
 * Shows gift goods in a list that has one row type. Each row loads the goods photo into an image
 * and fills in the quantity. Tapping the image opens the photo in GoodsDetailBannerActivity.
 */
package com.mall.trade.module.market.region

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mall.trade.R
import com.mall.trade.adpater.GoodsBean
import com.mall.trade.module_goods_detail.activitys.GoodsDetailBannerActivity
import com.mall.trade.util.loadImage

class RegionalWarehouseDetailGiftGoodsAdapter(data: MutableList<GoodsBean>) :
    BaseMultiItemQuickAdapter<GoodsBean, BaseViewHolder>(data) {
    init {
        // Registers only type 0. Every item's item type must therefore resolve to 0, or the base
        // adapter has no layout for that row.
        addItemType(0, R.layout.view_regional_warehouse_detail_free_item_goods_layout)
    }

    override fun convert(viewHolder: BaseViewHolder, item: GoodsBean) {
        viewHolder.getView<ImageView>(R.id.imageView).also {
            // The click captures this row's item, so each bound row opens its own photo.
            it.setOnClickListener { _ ->
                GoodsDetailBannerActivity.launch(it.context, item.photo)
            }
            it.loadImage(item.photo)
        }
        viewHolder.setText(R.id.numView, item.num)
    }

}
