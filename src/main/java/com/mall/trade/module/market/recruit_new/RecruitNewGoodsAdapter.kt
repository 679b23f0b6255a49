/*
 * Binds a mixed list of section titles and goods rows, with item type 0 using the title layout and
 * types 1 and 2 sharing the goods layout. The overriding convert dispatches on itemType and casts,
 * so a type-0 item must be a RecruitNewTitleBean and a type-1 or type-2 item must be a
 * RecruitNewGoodsBean, or the cast throws. Goods rows never change their own quantity: plus, minus
 * and typed-in amounts are only reported to mOnGoodsSelectedListener, which has to update the data
 * and refresh the list.
 */
package com.mall.trade.module.market.recruit_new

import android.text.InputType
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.mall.trade.R
import com.mall.trade.zl.EnterSimpleView
import com.mall.trade.zl.seTextLine
import com.mall.trade.zl.showAnimationFromBottom

class RecruitNewGoodsAdapter(data: ArrayList<MultiItemEntity>) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    init {
        // 0: title row, 1 and 2: goods rows
        addItemType(0, R.layout.recruit_new_item_title_layout)
        addItemType(1, R.layout.recruit_new_item_layout)
        addItemType(2, R.layout.recruit_new_item_layout)
    }

    fun convert(helper: BaseViewHolder, item: RecruitNewTitleBean) {
        helper.setText(R.id.titleView, item.title)
        helper.setText(R.id.tipView, item.subject)
    }

    fun convert(helper: BaseViewHolder, item: RecruitNewGoodsBean) {
        val imageView = helper.getView<AppCompatImageView>(R.id.imageView)
        Glide.with(imageView.context).load(item.photo).into(imageView)
        helper.setText(R.id.subjectView, item.subject)
        helper.setText(R.id.sale_price_view, "¥${item.sale_price}")
        seTextLine(helper, R.id.origin_price_view, "¥${item.origin_price}")
        helper.setText(R.id.num_view, item.num.toString() + "")
        helper.setText(R.id.descView, item.desc)

        // The two conditions exclude each other, so the out-of-stock view and the quantity
        // controls swap with stock; a negative stock meets neither condition, so both views get
        // the same state.
        helper.setGone(R.id.shopLackView, item.stock == 0)
        helper.setGone(R.id.countLayout, item.stock > 0)

        val numView = helper.getView<TextView>(R.id.num_view)
        numView.text = item.num.toString()
        numView.setOnClickListener {
            val enterSimpleView = EnterSimpleView(it.context)

            enterSimpleView.editText.inputType = InputType.TYPE_CLASS_NUMBER
            enterSimpleView.editText.setText(item.num.toString())
            //焦点处于使用时候，能直接方便删除
            enterSimpleView.editText.setSelection(item.num.toString().length)
            showAnimationFromBottom(enterSimpleView) { enterSimpleView, dialog ->
                enterSimpleView.back { tip ->
                    val num = tip.toIntOrNull()
                    // Non-numeric or empty input gives null and an unchanged amount is skipped, so
                    // neither calls the listener; the dialog is dismissed either way.
                    if (num != null && num != item.num) {
                        mOnGoodsSelectedListener?.onGoodsSelected(gid = item.gid, num = num, data = item)
                    }
                    dialog.dismiss()
                }
            }
        }
        helper.getView<View>(R.id.add_button).setOnClickListener {
            // Reports the wanted amount without changing item.num, e.g. 3 reports 4; no upper
            // bound is checked here.
            mOnGoodsSelectedListener?.onGoodsSelected(gid = item.gid, num = item.num + 1, data = item)
        }
        helper.getView<View>(R.id.subtractView).setOnClickListener {
            // Reports item.num - 1 with no lower bound checked here, e.g. 0 reports -1.
            mOnGoodsSelectedListener?.onGoodsSelected(gid = item.gid, num = item.num - 1, data = item)
        }
    }

    /**
     * While null, quantity taps and input are dropped.
     */
    var mOnGoodsSelectedListener: OnGoodsSelectedListener? = null

    /**
     * Item types other than 0, 1 and 2 leave the row's views unbound.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        if (item.itemType == 0) {
            convert(helper, item as RecruitNewTitleBean)
        } else if (item.itemType == 1 || item.itemType == 2) {
            convert(helper, item as RecruitNewGoodsBean)
        }
    }

}
