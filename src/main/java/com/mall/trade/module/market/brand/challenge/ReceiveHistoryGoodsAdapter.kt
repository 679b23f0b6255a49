/*
 * Binds each receive-log entry to a row showing photo, title, date, label, description and
 * shipment status. The label and status colours come from server strings through Color.parseColor,
 * which takes forms such as #RRGGBB.
 */
package com.mall.trade.module.market.brand.challenge

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mall.trade.R
import com.mall.trade.util.loadImage

class ReceiveHistoryGoodsAdapter(data: ArrayList<ReceiveHistoryGoodsItemBean>) : BaseMultiItemQuickAdapter<ReceiveHistoryGoodsItemBean, BaseViewHolder>(data) {

    init {
        // Only item type 0 is registered, and it uses the single row layout.
        addItemType(0, R.layout.receive_history_goods_item_layout)
    }

    var challengeType: String = ""

    override fun convert(viewHolder: BaseViewHolder, item: ReceiveHistoryGoodsItemBean) {
        val imageView = viewHolder.getView<ImageView>(R.id.imageView)
        // A null photo is passed as an empty string.
        imageView.loadImage(item.photo ?: "")
        viewHolder.setText(R.id.titleView, item.subject)
        viewHolder.setText(R.id.time_view, item.date)
        viewHolder.setText(R.id.label_view, item.label_desc)
        // Whether the label is shown depends on whether label_desc has text.
        viewHolder.setGone(R.id.label_view, !TextUtils.isEmpty(item.label_desc))
        viewHolder.setTextColor(R.id.label_view, Color.parseColor(item.labelColor))
        viewHolder.setText(R.id.desc_view, item.desc)
        viewHolder.setTextColor(R.id.status_text_view, Color.parseColor(item.shipmentStatusColor))
        viewHolder.setText(R.id.status_text_view, item.shipmentStatusDesc)
    }
}
