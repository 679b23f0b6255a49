/*
 * Binds GoodsBean rows into a list, with one layout per itemType from 0 to 3. convert loads the
 * photo for every row and then runs a helper for that type. Type 0 wires the quantity buttons,
 * type 1 wires a cart button, and type 3 sets its own price and width and returns early. Types 0
 * to 2 then share the price, name and member-tag binding. Clicks are only reported to listeners;
 * the adapter never changes the bean itself.
 */
package com.mall.trade.adpater

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mall.trade.R
import com.mall.trade.util.loadImage
import com.mall.trade.view.ItemClickListener
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import android.view.View

class GoodsAdapter(data: MutableList<GoodsBean>) : BaseMultiItemQuickAdapter<GoodsBean, BaseViewHolder>(data) {

    /**
     * Applied as the width of type-3 item views when positive; 0 keeps the layout's own width.
     */
    var itemWith = 0

    init {
        addItemType(0, R.layout.item_goods_0)
        addItemType(1, R.layout.item_goods_1)
        addItemType(2, R.layout.item_goods_2)
        addItemType(3, R.layout.item_goods_3)
    }

    private var cartClickListener: ItemClickListener<GoodsBean>? = null
    fun setOnCartClickListener(listener: ItemClickListener<GoodsBean>?) {
        this.cartClickListener = listener
    }

    /**
     * When null, type-0 rows get no plus or minus handlers.
     */
    var mOnGoodsChangeNumListener: OnGoodsChangeNumListener? = null

    override fun convert(holder: BaseViewHolder, item: GoodsBean) {
        val goodsImage = holder.getView<ImageView>(R.id.goods_image)
        goodsImage.loadImage(item.photo)
        when (item.itemType) {
            0 -> {
                convert0(holder, item)
            }
            1 -> {
                convert1(holder, item)
            }
            3 -> {
                convert3(holder, item)
                // Returning here skips the shared sourcePrice, name and tag binding below for type
                // 3.
                return
            }
        }
        holder.setText(R.id.priceView, item.sourcePrice)
        holder.setText(R.id.nameView, item.subject)
        val memberTagImageView = holder.getView<ImageView>(R.id.partner_member_tag_view)
        memberTagImageView.loadImage(item.priceIcon)
    }

    private fun convert0(holder: BaseViewHolder, item: GoodsBean) {
        holder.setText(R.id.weightView, item.weight)
        holder.setText(R.id.selected_num_view, item.selectedNum.toString() + "")
        // The change-number layout's visibility follows whether a listener is set.
        holder.setGone(R.id.changeNumLayout, mOnGoodsChangeNumListener != null)
        mOnGoodsChangeNumListener?.let { listener ->
            holder.getView<View>(R.id.add_button).setOnClickListener {
                listener.onGoodsChangeNum(
                    item.selectedNum + 1,
                    item,
                    holder.adapterPosition
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            holder.getView<View>(R.id.subtractView).setOnClickListener {
                // Stops at zero: with selectedNum 0 no request is sent, so the listener never
                // receives -1.
                if (item.selectedNum > 0) {
                    listener.onGoodsChangeNum(item.selectedNum - 1, item, holder.adapterPosition)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    private fun convert1(holder: BaseViewHolder, item: GoodsBean) {
        holder.getView<View>(R.id.cart_button).setOnClickListener {
            // The empty string only fills the first argument; the position and the bean carry the
            // data.
            cartClickListener?.onItemClick("", holder.adapterPosition, item)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun convert3(holder: BaseViewHolder, item: GoodsBean) {
        if (itemWith > 0) {
            holder.itemView.layoutParams.width = itemWith
        }
        holder.setText(R.id.priceView, item.price)
        holder.setText(R.id.numView, item.num.toString() + "")
    }
}
