/*
 * Binds each TypeBean to the single row layout registered as item type 0, showing its cname and
 * switching text and background colors by the item's seleted flag.
 */
package com.mall.trade.module.market.region

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mall.trade.R
import com.mall.trade.zl.ZLColor

internal class TypeAdapter(data: MutableList<TypeBean>) :
    BaseMultiItemQuickAdapter<TypeBean, BaseViewHolder>(data) {

    init {
        addItemType(0, R.layout.item_periodic_delivery_type_layout)
    }

    override fun convert(viewHolder: BaseViewHolder, item: TypeBean) {
        viewHolder.setText(R.id.textView, item.cname)
        // Both colors are set on every bind, so a recycled row never keeps the previous item's
        // state.
        viewHolder.setTextColor(
            R.id.textView,
            ZLColor.parseColor(if (item.seleted) "#E93632" else "#333333")
        )
        viewHolder.setBackgroundColor(
            R.id.textView,
            ZLColor.parseColor(if (item.seleted) "#ffffff" else "#F3F4F5")
        )
    }

}
