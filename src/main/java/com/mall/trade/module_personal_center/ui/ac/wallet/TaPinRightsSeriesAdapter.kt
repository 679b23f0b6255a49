package com.mall.trade.module_personal_center.ui.ac.wallet

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mall.trade.R
import com.mall.trade.util.loadImage

//我的权益系列
class TaPinRightsSeriesAdapter(data:ArrayList<TaPinRightsAcquiredBenefitsItemBean>):BaseMultiItemQuickAdapter<TaPinRightsAcquiredBenefitsItemBean?, BaseViewHolder?>(data){
    /**
     * A value above zero caps the rows shown at this count; zero or less shows every row. A cap
     * larger than the list size shows every row.
     */
    var mItemCount:Int = 0//展示几个

    init {
        addItemType(0, R.layout.user_wallet_rights_series_item)
    }

    override fun convert(viewHolder: BaseViewHolder, item: TaPinRightsAcquiredBenefitsItemBean) {
        (viewHolder.getView<View>(R.id.image_view) as ImageView).loadImage(item.logo)
        viewHolder.setText(R.id.name_view,item.name)
        viewHolder.setText(R.id.price_view,item.price)
        // Only the exact string "1" counts as obtained; null or any other value uses the second
        // background and hides the tick.
        viewHolder.setImageResource(R.id.obtained_view,if(item.obtained == "1") R.mipmap.series_bg_1 else R.mipmap.series_bg_2)
        viewHolder.setVisible(R.id.tick_view,item.obtained == "1")
    }

    override fun getItemCount(): Int {
        if(mItemCount>0){
            return minOf(mItemCount, super.getItemCount())
        }
        return super.getItemCount()
    }
}
