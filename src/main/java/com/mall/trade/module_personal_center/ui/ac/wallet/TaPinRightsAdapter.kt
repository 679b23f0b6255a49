/*
 * Binds benefit comparison rows: each row shows a name and three stage values with the unit
 * appended, and tints the one stage cell chosen by highLight.
 */
package com.mall.trade.module_personal_center.ui.ac.wallet

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mall.trade.R
import com.mall.trade.zl.ZLColor

//我的权益适配器
class TaPinRightsAdapter(data:ArrayList<TaPinRightsBenefitItemBean>):BaseMultiItemQuickAdapter<TaPinRightsBenefitItemBean?, BaseViewHolder?>(data){

    /**
     * 0, 1 and 2 pick the basic, intermediate and advanced cell; any other value tints none of
     * them. A change only affects rows bound after it.
     */
    var highLight:Int = 0//高亮的阶段

    init {
        addItemType(0, R.layout.user_wallet_rights_item)
    }

    override fun convert(viewHolder: BaseViewHolder, item: TaPinRightsBenefitItemBean) {
        viewHolder.setText(R.id.name_view,item.name)
        // The unit is appended to each stage value, e.g. basic "10" with unit "%" shows "10%".
        viewHolder.setText(R.id.basic_view,item.basic + item.unit)
        viewHolder.setText(R.id.intermediate_view,item.intermediate + item.unit)
        viewHolder.setText(R.id.advanced_view,item.advanced + item.unit)
        // With highLight = 1, only intermediate_view gets #FFEFDC and the other two cells get
        // #F3F4F5.
        viewHolder.setBackgroundColor(R.id.basic_view, ZLColor.parseColor(if (highLight == 0) "#FFEFDC" else "#F3F4F5"))
        viewHolder.setBackgroundColor(R.id.intermediate_view, ZLColor.parseColor(if (highLight == 1) "#FFEFDC" else "#F3F4F5"))
        viewHolder.setBackgroundColor(R.id.advanced_view, ZLColor.parseColor(if (highLight == 2) "#FFEFDC" else "#F3F4F5"))
    }
}
