/*
 * Binds reward content items to a single row layout of type 0. Each row shows a banner image with
 * rounded top corners, an optional state badge, a label, title, date, description and type name.
 * Tapping a row opens its jump_url through UrlHandler. RewardActivity feeds it with setNewData for
 * page 1 and addData for later pages.
 */
package com.mall.trade.module.market.reward

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mall.trade.R
import com.mall.trade.util.UrlHandler
import com.mall.trade.util.loadImage
import com.mall.trade.zl.dp
import com.mall.trade.zl.roundTop

class RewardContentAdapter(data: ArrayList<RewardContentItemBean>) : BaseMultiItemQuickAdapter<RewardContentItemBean, BaseViewHolder>(data) {
    init {
        addItemType(0, R.layout.reward_item_layout)
    }

    override fun convert(holder: BaseViewHolder, item: RewardContentItemBean) {
        val imageView = holder.getView<ImageView>(R.id.imageView)
        imageView.roundTop(imageView.dp(R.dimen.dp10))
        imageView.loadImage(item.advImg)
        // The badge is hidden when the image bean is null or its img_url is empty.
        holder.getView<ImageView>(R.id.state_img_view)
                .loadImage(item.img)
                .visibility = if (TextUtils.isEmpty(item.img?.img_url)) View.GONE else View.VISIBLE
        holder.setText(R.id.tipView, item.label)
        holder.setText(R.id.title_view, item.name)
        holder.setText(R.id.time_view, item.date)
        holder.setText(R.id.describe_view, item.desc)
        holder.setText(R.id.typeNameView,item.project_type_name)
        // The flag passed is true exactly when label is non-empty.
        holder.setGone(R.id.tipView,!TextUtils.isEmpty(item.label))
        holder.itemView.setOnClickListener {
            UrlHandler.handleJumpUrl(it.context, item.jump_url,"")
        }
    }
}
