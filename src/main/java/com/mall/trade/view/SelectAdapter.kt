/*
 * Binds SelectBean items into a list that uses one row layout, showing each item's text and the
 * selected state of its image.
 */
package com.mall.trade.view

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mall.trade.R

class SelectAdapter<T : SelectBean>(mutableList: ArrayList<T>) : BaseMultiItemQuickAdapter<T, BaseViewHolder>(mutableList) {

    init {
        // Type 0 matches the default getItemType in SelectBean, so an item that overrides it with
        // another type has no layout registered here.
        addItemType(0, R.layout.view_select_item_layout)
    }

    override fun convert(viewHolder: BaseViewHolder, item: T) {
        viewHolder.setText(R.id.contentView, item.getText())
        // The flag is written on every bind, whether true or false, so a recycled row never keeps
        // the previous item's selection.
        viewHolder.getView<AppCompatImageView>(R.id.imageView).isSelected = item.isSelected()
    }

}
