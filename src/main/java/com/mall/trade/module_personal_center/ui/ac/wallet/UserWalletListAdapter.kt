/*
 * Binds wallet records to rows of a single layout, filling in the title, the time and an amount
 * rendered from HTML.
 */
package com.mall.trade.module_personal_center.ui.ac.wallet

import android.text.Html
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mall.trade.R
import java.util.ArrayList

class UserWalletListAdapter(data: ArrayList<UserWalletItemBean>) :
    BaseMultiItemQuickAdapter<UserWalletItemBean, BaseViewHolder>(data) {
    init {
        // Only item type 0 is registered, so every record must report that type to get this
        // layout.
        addItemType(0, R.layout.user_wallet_item_layout)
    }

    override fun convert(viewHolder: BaseViewHolder, item: UserWalletItemBean) {
        viewHolder.setText(R.id.titleView, item.action)
        viewHolder.setText(R.id.time, item.time)
        // The amount text is parsed as HTML, so any markup in it shows styled.
        viewHolder.setText(
            R.id.tv_money,
            Html.fromHtml(
                item.money,
                Html.FROM_HTML_MODE_COMPACT
            )
        )
    }
}
