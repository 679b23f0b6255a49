/*
 * Binds a RecyclerView of mixed beans, choosing a layout and a bind method from each item's
 * itemType. Types 0 and 1 each hold a nested RecyclerView driven by a new instance of this same
 * adapter, so goods rows and kit entries render through this code at every depth; type 0 passes
 * down the quantity listener and type 1 the station number. Goods rows report quantity requests
 * through mOnGoodsChangeNumListener, while ad images and kit entries hand their jump data to
 * UrlHandler.
 */
package com.mall.trade.module.market.region

import android.content.Context
import android.graphics.Paint
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mall.trade.R
import com.mall.trade.adpater.GoodsBean
import com.mall.trade.adpater.OnGoodsChangeNumListener
import com.mall.trade.entity.BaseBean
import com.mall.trade.entity.ImageBean
import com.mall.trade.module_goods_detail.activitys.NewGoodDetailActivity
import com.mall.trade.util.UrlHandler
import com.mall.trade.util.loadImage
import com.mall.trade.util.setSize
import com.mall.trade.view.ItemClickListener
import com.mall.trade.zl.Dialog
import com.mall.trade.zl.EnterSimpleView
import com.mall.trade.zl.ZLColor
import com.mall.trade.zl.dp
import com.mall.trade.zl.round
import com.mall.trade.zl.showAnimationFromBottom

class RegionalWarehouseContentAdapter : BaseMultiItemQuickAdapter<BaseBean, BaseViewHolder>(
    mutableListOf()
) {
    var itemWith: Int = 0
    var deliveryStationNo: String? = null

    /**
     * Each itemType maps to one layout here and to one cast in convert; an item whose class
     * differs from that cast throws ClassCastException.
     */
    init {
        addItemType(2, R.layout.item_goods_2)
        addItemType(9000, R.layout.item_list_image_w_1_1)
        addItemType(0, R.layout.regional_warehouse_item_layout)
        addItemType(1, R.layout.regional_warehouse_material_kit_layout)
        addItemType(11, R.layout.regional_warehouse_material_kit_item_layout)
    }

    /**
     * Read at bind time: when null, goods rows hide their quantity controls and get no add,
     * subtract or entry handlers.
     */
    var mOnGoodsChangeNumListener: OnGoodsChangeNumListener? = null
    private var cartClickListener: ItemClickListener<GoodsBean>? = null

    fun setOnCartClickListener(listener: ItemClickListener<GoodsBean>?) {
        cartClickListener = listener
    }

    override fun convert(viewHolder: BaseViewHolder, item: BaseBean) {
        when (item.itemType) {
            0 -> {
                convert0(viewHolder, item as RegionalWarehouseItemBean)
            }
            1 -> {
                convert1(viewHolder, item as MaterialKitBean)
            }
            11 -> {
                convert11(viewHolder, item as MaterialKitItemBean)
            }
            9000 -> {
                convert9000(viewHolder, item as ImageBean)
            }
            2 -> {
                convert2(viewHolder, item as GoodsBean)
            }
        }
    }

    /**
     * 嵌套一层列表(商品列表)
     */
    private fun convert0(helper: BaseViewHolder, item: RegionalWarehouseItemBean) {
        val goodsListView = helper.getView<RecyclerView>(R.id.goodsListView)
        // Each bind creates a new layout manager and inner adapter, so a recycled row never keeps
        // the previous item's goods.
        goodsListView.layoutManager = LinearLayoutManager(goodsListView.context)
        val contentAdapter = RegionalWarehouseContentAdapter()
        // Only the listener goes down; the inner adapter's deliveryStationNo stays null.
        contentAdapter.mOnGoodsChangeNumListener = mOnGoodsChangeNumListener
        goodsListView.adapter = contentAdapter
        contentAdapter.setNewData(item.goodsList)
    }

    /**
     * 广告位
     */
    private fun convert9000(helper: BaseViewHolder, item: ImageBean) {

        val imageView: ImageView = helper.getView(R.id.sv_image)
        imageView.round(imageView.dp(R.dimen.dp8))
        // The handler is replaced on each bind, so a recycled view always opens the currently
        // bound item's jumpData.
        imageView.setOnClickListener { v: View? ->
            UrlHandler.handleJumpUrl(
                imageView.context,
                item.jumpData,
                ""
            )
        }
        imageView.loadImage(item)
    }

    /**
     * 商品项
     */
    private fun convert2(helper: BaseViewHolder, item: GoodsBean) {
        val goodsImageView = helper.getView<ImageView>(R.id.goodsImageView)
        goodsImageView.loadImage(item.photo)
        helper.setText(R.id.nameView, item.subject)
        helper.setText(R.id.labelTextView, item.label.label)
        helper.setText(R.id.labelDescView, item.label.desc)
        helper.setText(R.id.textPriceView, item.textPrice)
        helper.setText(R.id.weightView, item.weight)
        helper.setText(R.id.selected_num_view, item.selectedNum.toString())
        // 合作社会员标签展示
        helper.setGone(
            R.id.priceLayout, !TextUtils.isEmpty(
                item.redPrice + item.highlightPrice.price
            ))

        // The price layout above is visible when redPrice plus highlightPrice.price is non-empty,
        // that is when either is set: "" and "9.9" give "9.9".
        helper.setText(R.id.priceView, item.redPrice)
        val partnerMemberTagView = helper.getView<ImageView>(R.id.partner_member_tag_view)
        partnerMemberTagView.setSize(item.highlightPrice.img.img_size,
            partnerMemberTagView.dp(R.dimen.dp13)
        )
        partnerMemberTagView.loadImage(item.highlightPrice.img)
        helper.setGone(
            R.id.partner_member_tag_view,
            !TextUtils.isEmpty(item.highlightPrice.img.img_url)
        )
        helper.setText(R.id.highlightPriceView, item.highlightPrice.price)
        helper.setTextColor(
            R.id.highlightPriceView,
            ZLColor.parseColor(item.highlightPrice.color)
        )
        // The strike-through layout is hidden when there is no strike-through price.
        helper.setGone(
            R.id.strikethroughPriceLayout,
            !TextUtils.isEmpty(item.strikethroughPrice.price)
        )
        val strikethroughPriceView = helper.getView<TextView>(R.id.strikethroughPriceView)
        // Assigning flags replaces the paint's whole flag set with strike-through alone.
        strikethroughPriceView.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        strikethroughPriceView.text = item.strikethroughPrice.price
        helper.setText(R.id.strikethroughDiscountView, item.strikethroughPrice.label)
        // Visibility depends only on desc, so a label with text but an empty desc is hidden.
        helper.setGone(R.id.labelLayout, !TextUtils.isEmpty(item.label.desc))
        // The controls and the handlers below depend on the same listener, so the buttons only
        // show when they have handlers.
        helper.setGone(R.id.changeNumLayout, mOnGoodsChangeNumListener != null) // 没有数量回调时隐藏 + - 按钮

        // 点击事件
        helper.itemView.setOnClickListener { v: View? ->
            NewGoodDetailActivity.launch(
                helper.itemView.context,
                item.gid,
                "region_warehouse_" + item.deliveryStationNo, ""
            )
        }
        // 数量加减点击事件
        mOnGoodsChangeNumListener?.let { listener ->

            helper.getView<View>(R.id.add_button).setOnClickListener { v: View? ->

                listener.onGoodsChangeNum(item.selectedNum + 1, item, helper.adapterPosition) { i ->
                    helper.setText(R.id.selected_num_view, "" + i)
                }

            }

            // Subtract asks only while the count is above zero, so it never requests a negative
            // number. Like add, it leaves item.selectedNum to the listener and redraws the number
            // from the callback's value; adapterPosition is read at click time.
            helper.getView<View>(R.id.subtractView).setOnClickListener { v: View? ->
                if (item.selectedNum > 0) {
                    listener.onGoodsChangeNum(item.selectedNum - 1, item, helper.adapterPosition) { i ->
                        helper.setText(R.id.selected_num_view, "" + i)
                    }
                }
            }

            // Tapping the number opens a bottom dialog whose numeric field holds the current count
            // with the cursor at its end.
            helper.getView<View>(R.id.selected_num_view).setOnClickListener { v: View ->
                // 点击弹框
                val context: Context = v.context
                val enterView = EnterSimpleView(context)
                enterView.editText.inputType = InputType.TYPE_CLASS_NUMBER
                enterView.editText.setText(item.selectedNum.toString())
                enterView.editText.setSelection(item.selectedNum.toString().length)

                showAnimationFromBottom(enterView) { enterSimpleView: EnterSimpleView, dialog: Dialog ->
                    // 点击确定后回调
                    enterSimpleView.back { tempNum ->
                        if (!TextUtils.isEmpty(tempNum)) {
                            // toIntOrNull gives null for values beyond Int.MAX_VALUE, such as 3000000000.
                            val temp = tempNum.toIntOrNull()
                            // Empty, unparseable or unchanged input changes nothing: with a count
                            // of 3, entering 3 does nothing and entering 5 sets 5. Unlike the
                            // buttons, this path writes item.selectedNum itself before notifying.
                            if(temp != null && temp != item.selectedNum){
                                item.selectedNum = tempNum.toInt()
                                helper.setText(R.id.selected_num_view, "" + item.selectedNum)
                                // The callback's value is ignored; the number is redrawn from
                                // item.selectedNum.
                                listener.onGoodsChangeNum(item.selectedNum, item, helper.adapterPosition){
                                    helper.setText(R.id.selected_num_view, "" + item.selectedNum)
                                }
                            }
                        }
                        // The dialog closes after every confirmation, changed or not.
                        dialog.dismiss()
                    }
                }
            }
        }
    }


    /**
     * 套餐素材包
     */
    private fun convert1(helper: BaseViewHolder, item: MaterialKitBean) {
        helper.setGone(R.id.recyclerView, item.list.size > 0)
        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        val contentAdapter = RegionalWarehouseContentAdapter()
        // The inner adapter gets no quantity listener, so any goods rows in it hide their +/-
        // controls.
        contentAdapter.deliveryStationNo = deliveryStationNo
        contentAdapter.setNewData(item.list)
        recyclerView.adapter = contentAdapter
    }

    /**
     * 套餐素材包子项
     */
    private fun convert11(helper: BaseViewHolder, item: MaterialKitItemBean) {
        helper.setText(R.id.labelView, item.label)
        helper.setText(R.id.descView, item.desc)
        // setVisible hides by INVISIBLE, so an unselected entry keeps the GIF's space.
        helper.setVisible(R.id.gifView, item.seleted)
        helper.itemView.setOnClickListener { v: View? ->
            UrlHandler.handleJumpUrl(
                helper.itemView.context,
                item.jumpData,
                ""
            )
        }

    }
}
