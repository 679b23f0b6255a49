/*
 * Renders each material feed entry as a card with title, body, optional tag, media area and date,
 * and reports tag and share taps through the back callback. convert first hides every media view,
 * then shows only the one that matches material_type: a single image or a three-column grid for
 * pictures, a thumbnail that opens VideoPlayActivity for videos, or a link box for web pages.
 * Image taps open a larger preview through viewLargerImage, and link taps go to UrlHandler.
 */
package com.mall.trade.module_main_page.activity

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mall.trade.R
import com.mall.trade.module_main_page.adapter.MaterialMultiImageAdapter
import com.mall.trade.module_main_page.po.MaterialListPo
import com.mall.trade.util.DensityUtil
import com.mall.trade.util.UrlHandler
import com.mall.trade.util.loadImage
import com.mall.trade.util.viewLargerImage
import com.mall.trade.view.ItemClickListener
import com.mall.trade.widget.GridImageDecoration
import com.mall.trade.zl.setVisibility

/**
 * @Description: Adapter for material feed list
 */
class MaterialListAdapter(val context: Context, data: ArrayList<MaterialListPo.DataBean>, val showTag: Boolean, val tCate: String,
                          val back: (clickType: Int, bean: MaterialListPo.DataBean, position: Int) -> Unit) :
        BaseMultiItemQuickAdapter<MaterialListPo.DataBean, BaseViewHolder>(data) {


    /**
     * One decoration instance, with 5dp spacing converted to pixels, is shared by the image grids
     * of all rows.
     */
    val gridImageDecoration: GridImageDecoration = GridImageDecoration(DensityUtil.dipToPx(context, 5f))

    init {
        addItemType(0, R.layout.item_material_factory_layout)
    }

    override fun convert(viewHolder: BaseViewHolder, item: MaterialListPo.DataBean) {
        viewHolder.setText(R.id.titleView, item.title)
        viewHolder.setText(R.id.contentView, item.content)
        // Rows are recycled, so all four media views are hidden first; otherwise a view shown for
        // an earlier item could stay visible.
        viewHolder.setGone(R.id.recyclerView, false)
        viewHolder.setGone(R.id.single_image_layout, false)
        viewHolder.setGone(R.id.video_image_layout, false)
        viewHolder.setGone(R.id.link_view, false)
        // The tag shows only when showTag is set and tag_name is non-empty, but its text is set
        // either way, so "sale" becomes "#sale#".
        viewHolder.setGone(R.id.tagView, showTag && !TextUtils.isEmpty(item.tag_name))
        viewHolder.setText(R.id.tagView, "#${item.tag_name}#")

        //Tag label
        viewHolder.getView<View>(R.id.tagView).setOnClickListener {
            // clickType 1 means the tag was tapped and 0 means the share button; adapterPosition
            // is read at tap time, so it gives the row's current place.
            back(1, item, viewHolder.adapterPosition)
        }

        //share button
        viewHolder.getView<View>(R.id.share_button).setOnClickListener {
            back(0, item, viewHolder.adapterPosition)
        }

        //Material type 1 picture 2 video 3 web page
        if (item.material_type == 1) {
            viewHolder.setImageResource(R.id.icon_share, R.mipmap.icon_material_download)
            viewHolder.setText(R.id.tv_share, "下载")

            if (item.images != null) {
                // Exactly one image uses the single view, and an empty or null list leaves the
                // media area hidden.
                if (item.images.size == 1) {//Single image mode
                    viewHolder.setGone(R.id.single_image_layout, true)
                    val imageView = viewHolder.getView<ImageView>(R.id.single_image)
                    imageView.loadImage(item.images[0].thumb_path)
                    imageView.setOnClickListener {
                        val thumb_path = item.images[0].thumb_path
                        val full_path = item.images[0].full_path
                        imageView.viewLargerImage(thumb_path, full_path)
                    }
                } else if (item.images.size > 1) {//Multi-graph mode
                    val recyclerView = viewHolder.getView<RecyclerView>(R.id.recyclerView)
                    // Removing before adding keeps the shared decoration on a recycled grid only
                    // once; adding alone would stack spacing on every rebind.
                    recyclerView.removeItemDecoration(gridImageDecoration)
                    recyclerView.addItemDecoration(gridImageDecoration)
                    // With three columns, five images lay out as a row of three and a row of two.
                    recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3)
                    val multiImageAdapter = MaterialMultiImageAdapter()
                    multiImageAdapter.itemClickListener = object : ItemClickListener<MaterialListPo.MediaData>() {
                        override fun onItemClick(clickLogicType: String, position: Int, itemData: MaterialListPo.MediaData) {
                            // Both path lists are built in item.images order, so the tapped grid
                            // position points to the same image in each list.
                            val thumbPathArr = arrayListOf<String>()
                            for (imageData in item.images) {
                                thumbPathArr.add(imageData.thumb_path)
                            }

                            val fullPathArr = arrayListOf<String>()
                            for (imageData in item.images) {
                                fullPathArr.add(imageData.full_path)
                            }

                            recyclerView.viewLargerImage(recyclerView, thumbPathArr, fullPathArr, position)
                        }
                    }
                    recyclerView.adapter = multiImageAdapter
                    multiImageAdapter.replaceData(item.images)
                    recyclerView.setVisibility(true)
                }
            }

        } else if (item.material_type == 2) {//Video mode
            viewHolder.setImageResource(R.id.icon_share, R.mipmap.icon_material_download)
            viewHolder.setText(R.id.tv_share, "下载")
            if (item.thumb != null) {
                // The video frame is shown only when a thumbnail path exists; without item.thumb
                // it stays hidden from the reset above.
                viewHolder.getView<View>(R.id.video_image_layout).setVisibility(!TextUtils.isEmpty(item.thumb.thumb_path))
                val imageView = viewHolder.getView<ImageView>(R.id.video_image_view)
                imageView.loadImage(item.thumb.thumb_path)
                imageView.setOnClickListener {
                    VideoPlayActivity.skip(imageView.context, item.video.full_path)
                }
            }

        } else if (item.material_type == 3) {//Web mode
            // Web items switch the action to the share icon and label, while picture and video
            // items use download.
            viewHolder.setImageResource(R.id.icon_share, R.mipmap.icon_material_share)
            viewHolder.setText(R.id.tv_share, "分享")
            viewHolder.setGone(R.id.link_view, true)
            viewHolder.setText(R.id.tv_link_content, item.link_title)
            // As in the video branch, the thumbnail is loaded only when item.thumb is present.
            if (item.thumb != null) {
                viewHolder.getView<ImageView>(R.id.sdv_link_image).loadImage(item.thumb.thumb_path)
            }

            viewHolder.getView<View>(R.id.link_view).setOnClickListener {
                UrlHandler.handleJumpUrl(context, item.link, "")
            }
        }
        // The date is filled for every item, including a material_type outside 1 to 3, which shows
        // no media.
        viewHolder.setText(R.id.dateView, item.created_at)
    }
}
