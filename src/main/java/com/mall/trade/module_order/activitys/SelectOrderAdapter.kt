/*
 * Binds each OrderBean to one row showing warehouse, price, status, item count and goods pictures,
 * and passes row clicks to itemClickListener. An order with several goods shows up to three
 * thumbnails built in code by addGoodImage. An order with a single item fills the fixed image and
 * name views instead.
 */
package com.mall.trade.module_order.activitys

import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mall.trade.R
import com.mall.trade.module_order.beans.OrderBean
import com.mall.trade.module_order.vos.OrderType
import com.mall.trade.util.DensityUtil
import com.mall.trade.util.loadImage
import com.mall.trade.view.ItemClickListener
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import kotlin.math.min

class SelectOrderAdapter(data: ArrayList<OrderBean>) : BaseMultiItemQuickAdapter<OrderBean, BaseViewHolder>(data) {
    init {
        addItemType(0, R.layout.item_new_order_select_item)
    }

    var itemClickListener: ItemClickListener<OrderBean>? = null

    override fun convert(itemHolder: BaseViewHolder, orderItem: OrderBean) {
        itemHolder.setText(R.id.tv_warehouse_name, orderItem.wid_name)

        val span = SpannableString("¥ " + orderItem.goods_money)
        val sizeSpan = RelativeSizeSpan(0.7f)
        // The span from 0 to 2 covers the currency sign and the space and draws them at 70% size;
        // "¥ 12.5" shows "¥ " small and "12.5" at full size.
        span.setSpan(sizeSpan, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        itemHolder.setText(R.id.tv_goods_price, span)
        itemHolder.setText(R.id.tv_order_status, OrderType.getOrderStatus(orderItem.stats))
        // computeGoodsNum is called before the count is shown when goodsNum is zero or less.
        if (orderItem.goodsNum <=0) {
            orderItem.computeGoodsNum()
        }
        itemHolder.setText(R.id.tv_goods_num, "共" + orderItem.goodsNum + "件")

        val imagesParent = itemHolder.getView(R.id.ll_goods_image) as LinearLayout
        orderItem.let { order ->
            if (!order.goods_list.isNullOrEmpty()) {
                if (order.goods_list.size > 1) {
                    imagesParent.visibility = View.VISIBLE
                    // Caps the strip at three; a five-item order shows its first three pictures.
                    val nums = min(order.goods_list.size, 3)
                    // Clearing first stops a recycled row from keeping the previous order's
                    // images.
                    imagesParent.removeAllViews()
                    for (i in 0 until nums) {
                        addGoodImage(imagesParent, order.goods_list[i].photo)
                    }
                } else {
                    // For a single item the strip is hidden, and that item goes into the row's own
                    // image and name views.
                    imagesParent.visibility = View.GONE
                    val good = order.goods_list[0]
                    val goodImage = itemHolder.getView(R.id.iv_good_image) as ImageView
                    goodImage.loadImage(good.photo ?: "")
                    itemHolder.setText(R.id.tv_good_name, good.subject)
                }
            } else {
                //展示图片
                imagesParent.visibility = View.VISIBLE
                // With no goods the strip stays visible but empty.
                imagesParent.removeAllViews()
            }
        }

        itemHolder.itemView.setOnClickListener {
            // Every row passes position 0 and an empty click type, so only the order identifies
            // the row.
            itemClickListener?.onItemClick("", 0, orderItem)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Adds a 75dp square image to the strip, with an 8dp left gap for each image after the first.
     */
    private fun addGoodImage(imageLayout: LinearLayout, photo: String?) {
        val context = imageLayout.context
        val imageView = ImageView(imageLayout.context)
        imageView.loadImage(photo ?: "")
        imageLayout.addView(imageView)

        // addView has already given the view LinearLayout params, which are then changed in place.
        val params = imageView.layoutParams as LinearLayout.LayoutParams
        params.width = DensityUtil.dipToPx(context, 75f)
        params.height = DensityUtil.dipToPx(context, 75f)
        // childCount already includes this view, so the first image (count 1) gets no margin.
        if (imageLayout.childCount > 1) {
            params.leftMargin = DensityUtil.dipToPx(context, 8f)
        }
    }


}
