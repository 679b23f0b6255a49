/*
 * Binds each SupplyPackageItemBean to one supply_package_item_layout row, the only view type
 * registered. The row shows the material label and recommendation text and a rounded material
 * image that opens GoodsDetailBannerActivity when tapped. It also shows a selected or unselected
 * icon and a horizontal nested list of the item's goods drawn by
 * RegionalWarehouseDetailGiftGoodsAdapter.
 */
package com.mall.trade.module.market.region

import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mall.trade.R
import com.mall.trade.module_goods_detail.activitys.GoodsDetailBannerActivity
import com.mall.trade.util.loadImage
import com.mall.trade.zl.dp
import com.mall.trade.zl.round
import com.mall.trade.zl.setVisibility
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class ContentAdapter(data: MutableList<SupplyPackageItemBean>) :
    BaseMultiItemQuickAdapter<SupplyPackageItemBean, BaseViewHolder>(data) {
    init {
        addItemType(0, R.layout.supply_package_item_layout)
    }

    override fun convert(
        helper: BaseViewHolder,
        item: SupplyPackageItemBean
    ) {
        helper.setText(R.id.labelView, item.materialDesc)
        helper.setText(R.id.descView, item.recommendReason)

        val imageView = helper.getView<ImageView>(R.id.imageView)
        imageView.round(imageView.dp(R.dimen.dp8))
        imageView.loadImage(item.materialImg)
        // The listener is replaced on every bind, so a recycled row always opens the image of the
        // item it currently shows.
        imageView.setOnClickListener {
            GoodsDetailBannerActivity.launch(
                imageView.context,
                item.materialImg.img_url
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // The image is hidden when img_url is null or empty, but the load and click listener above
        // are still applied to it.
        imageView.setVisibility(!item.materialImg.img_url.isNullOrEmpty())

        // The icon comes from the item's seleted flag.
        helper.getView<ImageView>(R.id.selectView)
            .setImageResource(if (item.seleted) R.mipmap.ic_express_selected else R.mipmap.ic_express_unselect)

        // A new layout manager and adapter are created on each bind, so the nested list's scroll
        // position is not kept when the row is recycled.
        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(
            recyclerView.context,
            RecyclerView.HORIZONTAL,
            false
        )
        recyclerView.adapter = RegionalWarehouseDetailGiftGoodsAdapter(item.goodsList)
    }

}
