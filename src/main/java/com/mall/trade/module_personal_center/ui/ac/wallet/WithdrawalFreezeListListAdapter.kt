/*
 * Binds withdrawal-freeze records to the same row layout the wallet list uses, setting the title,
 * the time and an HTML-rendered amount.
 */
package com.mall.trade.module_personal_center.ui.ac.wallet

import android.text.Html
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mall.trade.R
import java.util.ArrayList

class WithdrawalFreezeListListAdapter(data: ArrayList<WithdrawalFreezeListItemBean>) :
    BaseMultiItemQuickAdapter<WithdrawalFreezeListItemBean, BaseViewHolder>(data) {
    init {
        // Only type 0 is registered, so records must report that type to get a layout.
        addItemType(0, R.layout.user_wallet_item_layout)
    }

    override fun convert(viewHolder: BaseViewHolder, item: WithdrawalFreezeListItemBean) {
        viewHolder.setText(R.id.titleView, item.action)
        viewHolder.setText(R.id.time, item.time)
        // The amount text is parsed as HTML, so its markup shows styled.
        viewHolder.setText(
            R.id.tv_money,
            Html.fromHtml(
                item.money,
                Html.FROM_HTML_MODE_COMPACT
            )
        )
    }
}
