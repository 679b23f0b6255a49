/*
 * Binds subcategory beans into item_text_tag rows, where the selected flag drives both the text
 * color and the view's selected state.
 */
package com.mall.trade.module_main_page.activity

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mall.trade.R

/**
 * @Description: Cate Child Adapter
 */
class CateChildAdapter(data: ArrayList<CateChildBean>) : BaseMultiItemQuickAdapter<CateChildBean, BaseViewHolder>(data) {

    init {
        addItemType(0, R.layout.item_text_tag)
    }

    override fun convert(viewHolder: BaseViewHolder, item: CateChildBean) {
        val tvText = viewHolder.getView<TextView>(R.id.tv_text)
        tvText.text = item.name

        // Selected children are drawn in #EA5959 and all others in #333333.
        tvText.setTextColor(Color.parseColor(if (item.seleted) "#EA5959" else "#333333"))

        // The same flag also goes into the view's selected state, which state-list resources on
        // tv_text respond to.
        tvText.isSelected = item.seleted
    }


}
