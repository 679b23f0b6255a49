/*
 * Binds the reward content list by choosing each row's layout from the numeric type the item
 * carries. The row then goes to the matching convert method after a cast to its item class. Type
 * 1002 rows hold their own RecyclerView with a new instance of this adapter over their 100201
 * children, and the same settlement callback is passed down. Coupon rows (1001) decide on click
 * whether to call settlement with the gid or only show the item's tips. The remaining types show
 * read-only image or media grids.
 */
package com.mall.trade.module.market.reward

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mall.trade.R
import com.mall.trade.util.WechatUtil
import com.mall.trade.util.loadImage
import com.mall.trade.view.HintView
import com.mall.trade.view.ImageWarehouseView
import com.mall.trade.zl.show

/**
 * 悬赏活动内容适配器
 */
internal class RewardDescribeContentAdapter(data: MutableList<out RewardDescribeContentItemBase>, val settlement: (gid:String) -> Unit) :
    BaseMultiItemQuickAdapter<RewardDescribeContentItemBase, BaseViewHolder>(data) {

    /**
     * Each id must equal the type an item class passes to its base constructor. 1003 and 1004
     * share one layout because both bind a title, a tip and one media grid.
     */
    init {
        addItemType(1001, R.layout.reward_describe_item_layout_1001)
        addItemType(1002, R.layout.reward_describe_item_layout_1002)
        addItemType(100201, R.layout.reward_describe_item_layout_1002_item)
        addItemType(1003, R.layout.reward_describe_item_layout_1003)
        addItemType(1004, R.layout.reward_describe_item_layout_1003)
    }

    /**
     * Each cast holds only while every item class reports its own type; a type not listed here is
     * left unbound.
     */
    override fun convert(helper: BaseViewHolder, item: RewardDescribeContentItemBase) {
        when (item.type) {
            1001 -> {
                convert1001(helper, item as RewardDescribeContentItem1001)
            }

            1002 -> {
                convert1002(helper, item as RewardDescribeContentItem1002)
            }

            100201 -> {
                convert100201(helper, item as RewardDescribeContentItem100201)
            }

            1003 -> {
                convert1003(helper, item as RewardDescribeContentItem1003)
            }
            1004 -> {
                convert1004(helper, item as RewardDescribeContentItem1004)
            }
        }
    }

    fun convert1001(helper: BaseViewHolder, item: RewardDescribeContentItem1001) {
        helper.getView<ImageView>(R.id.photo_view).loadImage(item.photo)
        helper.setText(R.id.titleView, item.title)
        helper.setText(R.id.subjectView, item.subject)
        helper.setText(R.id.priceView, item.price)
        helper.setText(R.id.complete_tips_view, item.completeTips)
        // With empty tips the gid goes straight to settlement, where the activity asks for
        // confirmation. With tips set, only a dialog with that text appears and nothing is bought.
        helper.itemView.setOnClickListener {
            if (TextUtils.isEmpty(item.tips)){
                settlement(item.gid)
            }else{
                HintView(it.context).show { hintView, dialog ->
                    hintView.setCancel("")
                    hintView.initData(item.tips)
                }
            }
        }
    }

    fun convert1002(helper: BaseViewHolder, item: RewardDescribeContentItem1002) {
        helper.setText(R.id.titleView, item.title)

        // A new layout manager and nested adapter are set on every bind, so a recycled row always
        // shows the children of the item now bound.
        helper.getView<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = RewardDescribeContentAdapter(item.dataList,settlement)
        }
    }

    fun convert100201(helper: BaseViewHolder, item: RewardDescribeContentItem100201) {
        helper.setText(R.id.material_desc_view, item.materialDesc)
        val crowdImageWarehouseView = helper.getView<ImageWarehouseView>(R.id.crowdImageWarehouseView)
        // Read-only view: canAdd = false hides adding, and every material image is passed in.
        crowdImageWarehouseView.apply {
            canAdd = false
            initIndex(true)
            setData(item.materialImg, item.materialImg.size)
        }

        helper.getView<View>(R.id.download_button).setOnClickListener {
            //保存下载
            WechatUtil.share(it,item.getContent(),item.getImagePaths())
        }
    }

    fun convert1003(helper: BaseViewHolder, item: RewardDescribeContentItem1003) {
        helper.setText(R.id.titleView, item.title)
        helper.setText(R.id.tipView, item.feedBackRequire)
        helper.getView<ImageWarehouseView>(R.id.crowdImageWarehouseView).apply {
            canAdd = false
            setData(item.feedBackImg, item.feedBackImg.size)
        }
    }

    /**
     * Works like convert1003 on the shared layout, except the grid gets feedbackVideo instead of
     * images.
     */
    fun convert1004(helper: BaseViewHolder, item: RewardDescribeContentItem1004) {
        helper.setText(R.id.titleView, item.title)
        helper.setText(R.id.tipView, item.feedBackRequire)
        helper.getView<ImageWarehouseView>(R.id.crowdImageWarehouseView).apply {
            canAdd = false
            setData(item.feedbackVideo, item.feedbackVideo.size)
        }
    }
}
