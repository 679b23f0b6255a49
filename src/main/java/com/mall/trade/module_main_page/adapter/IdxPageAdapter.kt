/*
 * Binds a list of IdxPageBean items to RecyclerView rows built from view_idx_layout. Each row
 * shows the item's name on a text view whose background is tinted with the item's color.
 */
package com.mall.trade.module_main_page.adapter

import android.content.res.ColorStateList
import android.graphics.Color

import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mall.trade.R

import java.util.ArrayList

class IdxPageAdapter(data: ArrayList<IdxPageBean>) :
        BaseMultiItemQuickAdapter<IdxPageBean, BaseViewHolder>(data) {
    init {
        addItemType(0, R.layout.view_idx_layout)
    }

    override fun convert(helper: BaseViewHolder, item: IdxPageBean) {
        val text = helper.getView<AppCompatTextView>(R.id.textView)
        text.text = item.name
        // The color field must be text that Color.parseColor accepts, such as "#FF5500"; any other
        // text throws while the row is being bound.
        text.backgroundTintList = ColorStateList.valueOf(Color.parseColor(item.color))
    }
}
