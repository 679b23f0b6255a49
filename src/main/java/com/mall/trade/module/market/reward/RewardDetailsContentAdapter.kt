/*
 * Binds the reward detail rows of a multi-type list. init maps each numeric item type to a layout,
 * convert dispatches on the item's type field to a per-type binder, and the binders fill texts,
 * images and click jumps from the item. Stage rows of type 1004 hold their own nested list, which
 * is shown with a fresh instance of this same adapter, so the 100401 and 100402 rows rendered
 * there use the same type table. Clicks route through UrlHandler.handleJumpUrl with the item's
 * jump or button data.
 */
package com.mall.trade.module.market.reward

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mall.trade.R
import com.mall.trade.util.loadImage
import com.mall.trade.util.UrlHandler
import com.mall.trade.zl.backgroundTint

/**
 * The unchecked cast lets callers pass a list of any item subclass, such as a stage's child list.
 */
internal class RewardDetailsContentAdapter(data: MutableList<out RewardDetailsContentItemBase>) :
    BaseMultiItemQuickAdapter<RewardDetailsContentItemBase, BaseViewHolder>(data as MutableList<RewardDetailsContentItemBase>) {

    init {
        addItemType(
            1000,
            R.layout.reward_details_item_layout_title
        )
        // Type 9999 has a layout but no branch in convert, so its layout is shown unbound.
        addItemType(
            9999,
            R.layout.reward_details_item_layout_footer
        )
        addItemType(1001, R.layout.reward_details_item_layout_1001)
        addItemType(1002, R.layout.reward_details_item_layout_1002)
        addItemType(1003, R.layout.reward_details_item_layout_1003)
        addItemType(1004, R.layout.reward_details_item_layout_1004)
        // 100401 / 100402: 1004 阶段列表内的文本项和内容项
        addItemType(
            100401,
            R.layout.reward_details_item_layout_1003_text
        )
        addItemType(
            100402,
            R.layout.reward_details_item_layout_1004_content
        )
        addItemType(
            1,
            R.layout.reward_details_item_button_layout
        )
    }

    override fun convert(viewHolder: BaseViewHolder, item: RewardDetailsContentItemBase) {
        // The casts rely on each item's type matching its class; any type without a branch is left
        // unbound.
        when (item.type) {
            1001 -> convert1001(
                viewHolder,
                item as RewardDetailsContentItem1001
            )
            1002 -> convert1002(
                viewHolder,
                item as RewardDetailsContentItem1002
            )
            1003 -> convert1003(
                viewHolder,
                item as RewardDetailsContentItem1003
            )
            1004 -> convert1004(
                viewHolder,
                item as RewardDetailsContentItem1004
            )
            100402 -> convert1004Content(
                viewHolder,
                item as RewardDetailsContentItem1004Content
            )
            100401 -> convert1004text(
                viewHolder,
                item as RewardDetailsContentItem1004Text
            )
            1 -> convert1(
                viewHolder,
                item as RewardDetailsContentItemButton
            )
            1000 -> convert1000(
                viewHolder,
                item as RewardDetailsContentItem1000
            )
        }
    }

    /**
     * Button row: the tip text is always set, the button is disabled when disable is "1" and gone
     * when buttonName is empty, and its click repeats the disable check, so with disable "1" and a
     * name it shows but does nothing.
     */
    fun convert1(viewHolder: BaseViewHolder, item: RewardDetailsContentItemButton) {
        viewHolder.setText(R.id.tipView, item.tips)
        viewHolder.getView<TextView>(R.id.buttonView).apply {
            this.text = item.buttonName
            isEnabled = "1" != item.disable
            isVisible = !TextUtils.isEmpty(item.buttonName)
            setOnClickListener {
                if ("1" != item.disable)
                    UrlHandler.handleJumpUrl(context, item.buttonData, "")
            }
        }
    }


    fun convert1001(viewHolder: BaseViewHolder, item: RewardDetailsContentItem1001) {
        // The banner image opens advImg's jump data when tapped; the tip label is shown only when
        // non-empty, since setGone here takes true as visible.
        viewHolder.getView<ImageView>(R.id.image_view).loadImage(item.advImg).setOnClickListener {
            UrlHandler.handleJumpUrl(it.context, item.advImg.jumpData, "")
        }
        viewHolder.getView<ImageView>(R.id.icon_view).loadImage(item.img)
        viewHolder.setText(R.id.tipView, item.label)
        viewHolder.setGone(R.id.tipView, !TextUtils.isEmpty(item.label))
        viewHolder.setText(R.id.title_view, item.name)
        viewHolder.setText(R.id.time_view, item.date)
        viewHolder.setText(R.id.describe_view, item.desc)
    }


    fun convert1002(viewHolder: BaseViewHolder, item: RewardDetailsContentItem1002) {
        viewHolder.getView<ImageView>(R.id.image_view).loadImage(item.img)
        viewHolder.setText(R.id.titleView, item.typeName)
        viewHolder.itemView.setOnClickListener {
            UrlHandler.handleJumpUrl(it.context, item.jumpData, "")
        }
    }


    fun convert1003(viewHolder: BaseViewHolder, item: RewardDetailsContentItem1003) {
        viewHolder.setText(R.id.content_text_view, item.data)
    }


    /**
     * Stage row: the lock view is shown only when lock is "1", the condition only when non-empty,
     * and the divider when hasLine is true.
     */
    fun convert1004(viewHolder: BaseViewHolder, item: RewardDetailsContentItem1004) {
        viewHolder.setText(R.id.stage_name_view, item.stageName)
        viewHolder.setText(R.id.tipsView, item.tips)
        viewHolder.setText(R.id.condition_view, item.condition)
        viewHolder.setGone(R.id.condition_view, !TextUtils.isEmpty(item.condition))
        viewHolder.setText(R.id.lock_text_view, item.lockMsg)
        viewHolder.setGone(R.id.lock_view, "1" == item.lock)
        // A new layout manager and child adapter are created on every bind, so a recycled holder
        // always shows the current item's dataList.
        viewHolder.getView<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = RewardDetailsContentAdapter(item.dataList)
        }
        viewHolder.setGone(R.id.line_view, item.hasLine)
    }

    fun convert1000(viewHolder: BaseViewHolder, item: RewardDetailsContentItem1000) {
        viewHolder.setText(R.id.titleView, item.text)
    }

    /**
     * Text row inside a stage list: sets the same stage fields as convert1004, without lock,
     * divider or nested list.
     */
    fun convert1004text(viewHolder: BaseViewHolder, item: RewardDetailsContentItem1004Text) {
        viewHolder.setText(R.id.stage_name_view, item.stageName)
        viewHolder.setText(R.id.tipsView, item.tips)
        viewHolder.setText(R.id.condition_view, item.condition)
        viewHolder.setGone(R.id.condition_view, !TextUtils.isEmpty(item.condition))
    }

    fun convert1004Content(
        viewHolder: BaseViewHolder,
        item: RewardDetailsContentItem1004Content
    ) {
        viewHolder.setText(R.id.nameView, item.name)
        viewHolder.setText(R.id.jump_text_view, item.jumpText)
        // Name colour and background read highlight differently: the colour needs highlight not
        // "0", while the background needs it exactly "1". With highlight empty and mustDo "1", the
        // name takes #EA5959 while the background falls to the f3f4f5 shape.
        viewHolder.setVisible(R.id.must_do_view, "1" == item.mustDo) // 是否必做
        viewHolder.setTextColor(
            R.id.nameView,
            if ("0" != item.highlight && "1" == item.mustDo) {
                Color.parseColor("#EA5959")
            } else {
                Color.parseColor("#333333")
            }
        )
        // Background order: highlighted and must-do gets the bordered shape, highlighted alone
        // gets the fdeeee shape, and anything else gets the f3f4f5 shape.
        viewHolder.setBackgroundRes(
            R.id.content_layout,
            if ("1" == item.highlight && "1" == item.mustDo) {
                R.drawable.shape_round9_fbeeee_border_ea5959_r5
            } else if ("1" == item.highlight) {
                R.drawable.shape_round5_fdeeee_bg
            } else {
                R.drawable.shape_round5_f3f4f5_bg
            }
        )
        viewHolder.getView<ImageView>(R.id.icon_view).loadImage(item.img)
        // Tapping the row opens jumpData, while the button opens buttonData; the button is gone
        // when its text is empty.
        viewHolder.itemView.setOnClickListener {
            UrlHandler.handleJumpUrl(it.context, item.jumpData, "")
        }
        viewHolder.getView<TextView>(R.id.buttonView).apply {
            this.text = item.buttonText
            setTextColor(
                if ("1" == item.highlight) {
                    Color.parseColor("#ffffff")
                } else {
                    Color.parseColor("#999999")
                }
            )
            backgroundTint(
                if ("1" == item.highlight) {
                    Color.parseColor("#EA5858")
                } else {
                    Color.parseColor("#CACACA")
                }
            )
            setOnClickListener {
                UrlHandler.handleJumpUrl(it.context, item.buttonData, "")
            }
        }
        viewHolder.setGone(R.id.buttonView, !TextUtils.isEmpty(item.buttonText))
    }
}
