/*
 * Shows photo or video thumbnails, where an item with neither URL is the add slot. Type 0 items
 * pick photos and type 1 items pick videos through MediumUtil. Type 2 uses an empty layout and
 * gets no binding. Tapping the add slot opens a picker, and its callback inserts the chosen media
 * at the front, evicting the last item when the list is full. Other taps on type 0 or 1 items open
 * GoodsDetailBannerActivity. activity and selectImageLauncher must be set before a pick is tapped.
 */
package com.mall.trade.view

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mall.trade.R
import com.mall.trade.entity.ImageBean
import com.mall.trade.entity.MediaBean
import com.mall.trade.module_goods_detail.activitys.GoodsDetailBannerActivity
import com.mall.trade.util.loadImage
import com.mall.trade.util.medium.MediumUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ImageWarehouseAdapter constructor(data: ArrayList<MediaBean>) :
    BaseMultiItemQuickAdapter<MediaBean, BaseViewHolder>(data) {

    /**
     * When true, each item shows its 1-based position from indexOf at bind time, so the first item
     * reads 1.
     */
    var hasIndex = false
    var selectImageLauncher: ActivityResultLauncher<Intent>? = null
    var activity: FragmentActivity? = null
    /**
     * When false, an empty item does not open the picker and the delete button stays hidden.
     */
    var canAdd = true
    /**
     * Upper bound on items; once the list reaches it, a new pick evicts the last item before
     * inserting.
     */
    var maxSize = 1

    init {
        addItemType(0, R.layout.view_image_warehouse_layout)
        addItemType(1, R.layout.view_image_warehouse_layout)
        addItemType(2, R.layout.view_image_warehouse_empty_layout)
    }

    override fun convert(viewHolder: BaseViewHolder, item: MediaBean) {
        if (item.itemType == 2) {
            return
        }
        // In this adapter setGone shows the view when passed true, so only items with a video URL
        // get the play badge.
        viewHolder.setGone(R.id.playView, !TextUtils.isEmpty(item.videoUrl))
        val view = viewHolder.getView<TextView>(R.id.index_view)
        if (hasIndex) {
            view.visibility = View.VISIBLE
            view.text = StringBuffer("")
                .append(data.indexOf(item) + 1)
        } else {
            view.visibility = View.GONE
        }
        val imageView = viewHolder.getView<ImageView>(R.id.imageView)
        if (TextUtils.isEmpty(item.videoUrl) && TextUtils.isEmpty(item.img_url)) imageView.setImageResource(
            R.mipmap.ic_add_pic_3
        ) else loadImage(imageView, item as ImageBean?)
        // ＋, the view after the picture, shows on the add slot alone
        (imageView.parent as ViewGroup).getChildAt(1).visibility =
            if (TextUtils.isEmpty(item.videoUrl) && TextUtils.isEmpty(item.img_url)) View.VISIBLE else View.GONE

        viewHolder.itemView.setOnClickListener { v ->
            if (TextUtils.isEmpty(item.img_url) && canAdd) {
                val util = MediumUtil.getInstance().setOnMediumUtilBack { imgUrl, videoUrl, shortVideoUrl ->
                    if (data.size == maxSize) {
                        remove(maxSize - 1)
                    }
                    val bean2 = MediaBean()
                    // The new item keeps the tapped slot's type, so a photo slot yields photo
                    // items.
                    bean2.itemType = item.itemType
                    bean2.img_url = imgUrl
                    bean2.videoUrl = videoUrl
                    bean2.shortVideoUrl = shortVideoUrl
                    addData(0, bean2)
                }.setView(viewHolder.itemView)
                // The picker kind follows the slot type, and results come back through
                // selectImageLauncher.
                if (item.itemType == 0) {
                    util.selectPhoto(activity, selectImageLauncher)
                } else if (item.itemType == 1) {
                    util.selectVideo(activity, selectImageLauncher)
                }
            } else if (item.itemType == 0) {
                // Photos open with the whole list and this item's index.
                GoodsDetailBannerActivity.launch(
                    viewHolder.itemView.context,
                    data, data.indexOf(item)
                )
            } else if (item.itemType == 1) {
                GoodsDetailBannerActivity.launch(
                    viewHolder.itemView.context,
                    item.videoUrl, arrayListOf(item.videoUrl), 0, 0
                )
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
        // The empty add slot never gets a delete button.
        viewHolder.setGone(R.id.deleteView, canAdd && !(TextUtils.isEmpty(item.videoUrl) && TextUtils.isEmpty(item.img_url)))
        viewHolder.getView<View>(R.id.deleteView).setOnClickListener { v ->
            val index = data.indexOf(item)
            if (index >= 0 && !(TextUtils.isEmpty(item.videoUrl) && TextUtils.isEmpty(item.img_url))) {
                remove(index)
                // After a removal, if no empty non-type-2 item is left, one of the same type is
                // appended: with maxSize 3 and a full [A, B, C], deleting B gives [A, C, slot].
                if (data.none { it.itemType != 2 && TextUtils.isEmpty(it.videoUrl) && TextUtils.isEmpty(it.img_url) }) {
                    val slot = MediaBean()
                    slot.itemType = item.itemType
                    addData(slot)
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

}
