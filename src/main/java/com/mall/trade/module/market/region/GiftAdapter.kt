/*
 * Binds each GiftBean to one free-gift row, the only view type registered. The row shows the name,
 * title, count and label texts and a horizontal nested list of the gift's goods drawn by
 * RegionalWarehouseDetailGiftGoodsAdapter.
 */
package com.mall.trade.module.market.region

import android.text.TextUtils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mall.trade.R

internal class GiftAdapter(data: MutableList<GiftBean>) :
    BaseMultiItemQuickAdapter<GiftBean, BaseViewHolder>(data) {
    init {
        addItemType(0, R.layout.view_regional_warehouse_detail_free_item_layout)
    }

    override fun convert(helper: BaseViewHolder, item: GiftBean) {
        helper.setText(R.id.nameView, item.name)
        helper.setText(R.id.titleView, item.title)
        helper.setText(R.id.numView, item.num)
        helper.setText(R.id.labelView, item.label)

        // The label view is shown only when the label is non-empty and is otherwise removed from
        // the layout.
        helper.setGone(R.id.labelView, !TextUtils.isEmpty(item.label))

        // A new layout manager and adapter are set on every bind, so the nested list starts from
        // the beginning each time a row is rebound.
        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(
            recyclerView.context,
            RecyclerView.HORIZONTAL,
            false
        )
        recyclerView.adapter = RegionalWarehouseDetailGiftGoodsAdapter(item.goodsList)
    }
}
