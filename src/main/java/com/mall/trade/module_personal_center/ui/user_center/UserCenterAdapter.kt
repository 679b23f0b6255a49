/*
 * Renders the user center as a vertical list of template sections, where each section's view type
 * is its tpl_type via getItemType. Types 9001, 9002 and 9003 each get a registered layout, and
 * convert passes the section to a helper that puts a nested grid RecyclerView over the section's
 * data list. Each helper builds a fresh inner adapter on every bind. Tapping any grid cell passes
 * that cell's jump_data to UrlHandler and reports the click to Sensors analytics.
 */
package com.mall.trade.module_personal_center.ui.user_center

import android.text.TextUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mall.trade.R
import com.mall.trade.util.UrlHandler
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class UserCenterAdapter(data: ArrayList<UserAccountDataTemplateBean>) :
    BaseMultiItemQuickAdapter<UserAccountDataTemplateBean, BaseViewHolder>(data) {

    init {
        // The keys must equal the tpl_type values the server sends, because getItemType returns
        // tpl_type unchanged.
        addItemType(9001, R.layout.user_center_item_9001_layout)
        addItemType(9002, R.layout.user_center_item_9002_layout)
        addItemType(9003, R.layout.user_center_item_9003_layout)
    }

    /**
     * Any itemType other than the three registered ones matches no branch, so its holder is left
     * unbound.
     */
    override fun convert(viewHolder: BaseViewHolder, item: UserAccountDataTemplateBean) {
        when (item.itemType) {
            9001 -> {
                convert1(viewHolder,item)
            }
            9002 -> {
                convert2(viewHolder,item)
            }
            9003 -> {
                // Only 9003 sections show a heading, taken from type_name, before the grid is
                // filled.
                viewHolder.setText(R.id.titleView,item.type_name)
                convert3(viewHolder,item)
            }
        }
    }

    private fun convert1(viewHolder: BaseViewHolder, item: UserAccountDataTemplateBean) {
        val recyclerView = viewHolder.getView<RecyclerView>(R.id.recyclerView)
        val list = item.data?.list
        // When data or its list is null, the row keeps whatever layout manager and adapter it
        // already had.
        list ?: return
        // Four entries give four columns; an empty list still gets one column.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, list.size.coerceAtLeast(1))
        // The inner adapter wraps the section's own list object rather than a copy.
        val adapter = object :
            BaseQuickAdapter<UserAccountDataItemDataItemBean, BaseViewHolder>(
                R.layout.user_center_item_9001_item_layout, list
            ) {
            // Inside this override, item is the grid cell and no longer the outer section.
            override fun convert(helper: BaseViewHolder, item: UserAccountDataItemDataItemBean) {
                helper.setText(R.id.titleView, item.name)
                val imageView = helper.getView<AppCompatImageView>(R.id.imgView)
                Glide.with(imageView.context).load(item.img?.img_url).into(imageView)
                helper.itemView.setOnClickListener {
                    UrlHandler.handleJumpUrl(recyclerView.context, item.jump_data, "")
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
        }
        recyclerView.adapter = adapter
    }

    /**
     * Works like convert1, but uses the 9002 cell layout, which adds a value text and can hide the
     * image.
     */
    private fun convert2(viewHolder: BaseViewHolder, item: UserAccountDataTemplateBean) {
        val recyclerView = viewHolder.getView<RecyclerView>(R.id.recyclerView)
        val list = item.data?.list
        list ?: return
        // The column count equals the cell count, so 5 cells give one row of 5 and an empty list
        // gives 1 column.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, list.size.coerceAtLeast(1))
        val adapter = object :
            BaseQuickAdapter<UserAccountDataItemDataItemBean, BaseViewHolder>(
                R.layout.user_center_item_9002_item_layout, list
            ) {
            override fun convert(helper: BaseViewHolder, item: UserAccountDataItemDataItemBean) {
                helper.setText(R.id.titleView, item.name)
                helper.setText(R.id.valueView, item.value)

                // In this BaseViewHolder, true sets VISIBLE and false sets GONE, so the value
                // shows only when it is non-empty.
                helper.setGone(R.id.valueView, !TextUtils.isEmpty(item.value))
                // The image stays visible only when img exists and its img_url is non-empty.
                helper.setGone(R.id.imgView, (item.img != null && !TextUtils.isEmpty(item.img?.img_url)))

                val imageView = helper.getView<AppCompatImageView>(R.id.imgView)
                // Glide is still called on a hidden image, with a null model when img is null.
                Glide.with(imageView.context).load(item.img?.img_url).into(imageView)

                helper.itemView.setOnClickListener {
                    UrlHandler.handleJumpUrl(recyclerView.context, item.jump_data, "")
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
        }
        recyclerView.adapter = adapter
    }

    /**
     * Titled grid section whose column count comes from the server instead of the cell count.
     */
    private fun convert3(viewHolder: BaseViewHolder, item: UserAccountDataTemplateBean) {
        val recyclerView = viewHolder.getView<RecyclerView>(R.id.recyclerView)
        val list = item.data?.list
        list ?: return
        // If num is null, 3 columns are used. For example, num 4 with 10 cells gives rows of 4, 4
        // and 2. GridLayoutManager rejects a span count below 1, so num must be at least 1.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, item.data?.num ?: 3)
        // Reuses the 9002 cell layout, so cells bind the same way as in convert2.
        val adapter = object :
            BaseQuickAdapter<UserAccountDataItemDataItemBean, BaseViewHolder>(
                R.layout.user_center_item_9002_item_layout, list
            ) {
            override fun convert(helper: BaseViewHolder, item: UserAccountDataItemDataItemBean) {
                helper.setText(R.id.titleView, item.name)
                helper.setText(R.id.valueView, item.value)

                helper.setGone(R.id.valueView, !TextUtils.isEmpty(item.value))
                helper.setGone(R.id.imgView, (item.img != null && !TextUtils.isEmpty(item.img?.img_url)))

                val imageView = helper.getView<AppCompatImageView>(R.id.imgView)
                Glide.with(imageView.context).load(item.img?.img_url).into(imageView)

                helper.itemView.setOnClickListener {
                    UrlHandler.handleJumpUrl(recyclerView.context, item.jump_data, "")
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
        }
        // The adapter is replaced on every bind, so a recycled row always shows the current
        // section's cells.
        recyclerView.adapter = adapter
    }

}
