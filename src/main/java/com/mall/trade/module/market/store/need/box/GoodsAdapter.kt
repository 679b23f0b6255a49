/*
 * Binds each GoodsBean to one goods row and turns taps on add and subtract into requests for a new
 * count. The adapter never changes selected_num itself. It passes the item, its purchase_mode_id
 * and the proposed count to mOnGoodsSelectedListener. The shown count changes only if the listener
 * updates the bean and the row is bound again.
 */
package com.mall.trade.module.market.store.need.box

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mall.trade.R
import com.mall.trade.util.loadImage
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class GoodsAdapter( data: ArrayList<GoodsBean>) :
    BaseMultiItemQuickAdapter<GoodsBean, BaseViewHolder>(data) {

    var mOnGoodsSelectedListener: OnGoodsSelectedListener? = null

    init {
        addItemType(0, R.layout.view_store_essential_need_box_goods_layout)
    }

    override fun convert(viewHolder: BaseViewHolder, item: GoodsBean) {
        //规格
        viewHolder.setText(R.id.weightView, item.weight)
        // The spec text is still set when empty, but the view is not shown for a null or empty
        // weight.
        viewHolder.setVisible(R.id.weightView, !TextUtils.isEmpty(item.weight))
        //价格
        viewHolder.setText(R.id.source_price_view, "¥" + item.source_price)

        val imageView = viewHolder.getView<ImageView>(R.id.imageView)
        loadImage(imageView, item.photo)

        val priceIconView = viewHolder.getView<ImageView>(R.id.price_icon_view)
        loadImage(priceIconView, item.price_icon?.img_url)

        viewHolder.setText(R.id.subjectView, item.subject)
        viewHolder.setText(R.id.descView, item.goods_desc)
        // Adding the Int to an empty string makes setText receive text, not a resource id.
        viewHolder.setText(R.id.selected_num_view, "" + item.selected_num)
        //添加
        viewHolder.getView<View>(R.id.add_button).setOnClickListener { v ->
            mOnGoodsSelectedListener?.onGoodsSelected(item, item.purchase_mode_id, item.selected_num + 1)

            // The analytics click is reported after the listener call.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        //减少
        viewHolder.getView<View>(R.id.subtractView).setOnClickListener { v ->
            if (item.selected_num > 0) {
                mOnGoodsSelectedListener?.onGoodsSelected(item, item.purchase_mode_id, item.selected_num - 1)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
