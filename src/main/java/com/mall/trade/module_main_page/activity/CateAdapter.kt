/*
 * Binds category beans into single-type rows built from item_text, showing each name and marking
 * which category is selected.
 */
package com.mall.trade.module_main_page.activity

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mall.trade.R

/**
 * @Description: Cate adapter categories
 */
class CateAdapter(data: ArrayList<CateItemBean>) : BaseMultiItemQuickAdapter<CateItemBean, BaseViewHolder>(data) {

    init {
        addItemType(0, R.layout.item_text)
    }

    override fun convert(viewHolder: BaseViewHolder, item: CateItemBean) {
        viewHolder.setText(R.id.text_view, item.name)
        // setGone shows select_view when seleted is true and sets it to GONE otherwise.
        viewHolder.setGone(R.id.select_view, item.seleted)
    }

}
