/*
 * Renders the category column of the regional warehouse screen with one item type, 0. Each row
 * shows the category name and tag image. The selected flag switches both the text color and the
 * row background.
 */
package com.mall.trade.module.market.region

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mall.trade.R
import com.mall.trade.util.loadImage
import com.mall.trade.zl.ZLColor

class RegionalWarehouseTypeAdapter(data: MutableList<RegionalWarehouseTypeItemBean>) : BaseMultiItemQuickAdapter<RegionalWarehouseTypeItemBean, BaseViewHolder>(data) {
    init {
        addItemType(0, R.layout.item_regional_warehouse_type_layout)
    }

    override fun convert(viewHolder: BaseViewHolder, item: RegionalWarehouseTypeItemBean) {
        viewHolder.setText(R.id.textView, item.cname)
        // seleted is set in RegionalWarehouseTypeItemBean.analysis. A selected row has red text on
        // white, and an unselected one has dark grey text on light grey.
        viewHolder.setTextColor(R.id.textView, if (item.seleted) ZLColor.parseColor("#E93632") else ZLColor.parseColor("#333333"))
        viewHolder.setBackgroundColor(R.id.bg_view, if (item.seleted) ZLColor.parseColor("#ffffff") else ZLColor.parseColor("#F3F4F5"))

        val tagImageView = viewHolder.getView<View>(R.id.tagImageView)
        // The cast needs tagImageView in item_regional_warehouse_type_layout to be an ImageView,
        // or it throws.
        loadImage(tagImageView as ImageView, item.tagImage)
    }
}
