/*
 * Binds service records into a single row layout and wires each row's button to open that record's
 * jump data.
 */
package com.mall.trade.module_personal_center.ui.ac.service

import android.view.View
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mall.trade.R
import com.mall.trade.util.UrlHandler

class ServiceListAdapter(data: ArrayList<ServiceListItemBean>) : BaseMultiItemQuickAdapter<ServiceListItemBean, BaseViewHolder>(data) {

    init {
        // Registers the row layout for view type 0 only.
        addItemType(0, R.layout.service_list_item_layout)
    }

    override fun convert(helper: BaseViewHolder, item: ServiceListItemBean) {
        helper.setText(R.id.date_view, item.date)
        helper.setText(R.id.cate_name_view, item.cate_name)
        helper.setText(R.id.content_view, item.content)
        // The listener is replaced on every bind, so a recycled row's button targets the item it
        // currently shows.
        helper.getView<View>(R.id.button_view).setOnClickListener {
            UrlHandler.handleJumpUrl(it.context, item.jump_data, "")
        }
    }
}
