/*
 * Binds each advisor image at its img_size and, when a qrcode is present, places a QR image over
 * it. Sizes and positions are "WxH" strings split on x. The guidelines take the position as
 * fractions of the image size, and the QR width is scaled by screen width over image width.
 */
package com.mall.trade.view

import android.text.TextUtils
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mall.trade.EpetTradeApp
import com.mall.trade.R
import com.mall.trade.util.loadImage
import com.mall.trade.util.setSize
import com.mall.trade.zl.setVisibility

class MyAdvisorAdapter(data: ArrayList<MyAdvisorDataBean>) :
    BaseMultiItemQuickAdapter<MyAdvisorDataBean, BaseViewHolder>(data) {
    init {
        addItemType(0, R.layout.view_my_advisor_item_layout)
    }

    override fun convert(viewHolder: BaseViewHolder, item: MyAdvisorDataBean) {

        val imageView = viewHolder.getView<ImageView>(R.id.imageView)
        loadImage(imageView, item.img_url)
        val lp = imageView.layoutParams as ConstraintLayout.LayoutParams
        val imgSize = item.img_size
        setSize(lp, imgSize)
        val qrcodeView = viewHolder.getView<ImageView>(R.id.qrcodeView)
        val qrcode = item.qrcode
        if (qrcode != null) {
            loadImage(qrcodeView, qrcode.img_url)
            setVisibility(qrcodeView, !TextUtils.isEmpty(qrcode.img_url))

            // Each of these strings must have two numeric parts, or the indexing or toFloat/toInt
            // below throws.
            val textSizeSplit = imgSize.split("x".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val qrcodeSizeSplit = qrcode.img_size.split("x".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val split = qrcode.position.split("x".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val guideline = viewHolder.getView<Guideline>(R.id.guideline)
            // Example: img_size 750x1334 and position 375x1000 give 1000/1334 ≈ 0.75 here and
            // 375/750 = 0.5 for guideline_2.
            guideline.setGuidelinePercent(split[1].toFloat() / textSizeSplit[1].toFloat())
            val guideline2 = viewHolder.getView<Guideline>(R.id.guideline_2)
            guideline2.setGuidelinePercent(split[0].toFloat() / textSizeSplit[0].toFloat())
            val qrcodeLp = qrcodeView.layoutParams as ConstraintLayout.LayoutParams
            // Integer math: a 200-wide code on a 750-wide image with a 1080 screen gives 200 ×
            // 1080 / 750 = 288.
            qrcodeLp.width =
                (qrcodeSizeSplit[0].toInt() * EpetTradeApp.getInstance().screenWidth) / (textSizeSplit[0].toInt())
            setSize(qrcodeLp, qrcode.img_size)
        } else {
            // With no qrcode the view is hidden, so a recycled row does not keep a previous code.
            setVisibility(qrcodeView, false)
        }
    }

}
